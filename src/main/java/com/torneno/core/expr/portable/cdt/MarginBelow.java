/*
 * Enumerates STANDARD and NONE margin-below values, bound to XML by name; fromValue("NONE")
 * returns NONE and other strings throw IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "MarginBelow", namespace = "http://www.talsatra.com/ae/types/2009")
public enum MarginBelow implements TalsatraEnum {

    STANDARD,

    NONE;

    @Override
    public String value() {
        return name();
    }

    public static MarginBelow fromValue(String v) {
        return valueOf(v);
    }

}
