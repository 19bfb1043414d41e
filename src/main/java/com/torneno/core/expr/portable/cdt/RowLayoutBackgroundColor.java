/*
 * Enumerates row background colors NONE, SUCCESS and ERROR, bound to XML by constant name;
 * fromValue() accepts exactly those names and throws IllegalArgumentException for any other
 * string.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RowLayoutBackgroundColor", namespace = "http://www.talsatra.com/ae/types/2009")
public enum RowLayoutBackgroundColor implements TalsatraEnum {

    NONE,

    SUCCESS,

    ERROR;

    @Override
    public String value() {
        return name();
    }

    public static RowLayoutBackgroundColor fromValue(String v) {
        return valueOf(v);
    }

}
