package com.torneno.suiteapi.common;

/**
 * An object whose clone() is a deep copy. Immutable implementations may return themselves.
 */
public interface DeepCloneable {

    Object clone();

}
