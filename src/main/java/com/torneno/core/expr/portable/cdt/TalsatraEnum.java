package com.torneno.core.expr.portable.cdt;

/**
 * Implemented by the enumerated types of the type system. value() is the text an enum constant is
 * written as; each enum's static fromValue(String) reads it back.
 */
public interface TalsatraEnum {

    String value();

}
