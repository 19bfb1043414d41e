/*
 * Enumerates page widths, NARROW through RESPONSIVE, bound to XML by constant name;
 * fromValue("FULL") returns FULL while "full" makes valueOf throw IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "PageLayoutWidth", namespace = "http://www.talsatra.com/ae/types/2009")
public enum PageLayoutWidth implements TalsatraEnum {

    NARROW,

    STANDARD,

    WIDE,

    FULL,

    RESPONSIVE;

    @Override
    public String value() {
        return name();
    }

    public static PageLayoutWidth fromValue(String v) {
        return valueOf(v);
    }

}
