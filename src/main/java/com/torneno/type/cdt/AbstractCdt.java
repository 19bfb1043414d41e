package com.torneno.type.cdt;

/**
 * Base of the Java models of complex (CDT) types, such as the links a start page or a form
 * component holds.
 */
public abstract class AbstractCdt {
}
