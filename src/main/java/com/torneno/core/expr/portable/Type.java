/*
 * Declares a generic serializable, deep-cloneable type descriptor whose clone() returns this same
 * instance, so cloning never yields an independent copy.
 */
package com.torneno.core.expr.portable;

import com.torneno.suiteapi.common.DeepCloneable;

import java.io.Serializable;

public final class Type<T> implements Serializable, DeepCloneable {
    public static <T> Type<T> getType(String s) { return null; }

    @Override
    public Object clone() {
        return this;
    }

    public String getQNameAsString() {
        return null;
    }
}
