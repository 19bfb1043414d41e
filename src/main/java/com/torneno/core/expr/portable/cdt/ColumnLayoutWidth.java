/*
 * Enumerates column widths, AUTO and FEED followed by the narrow, medium and wide steps, bound to
 * XML by name; fromValue() accepts only exact constant names, as valueOf requires.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ColumnLayoutWidth", namespace = "http://www.talsatra.com/ae/types/2009")
public enum ColumnLayoutWidth implements TalsatraEnum {

    AUTO,

    FEED,

    EXTRA_NARROW,

    NARROW,

    NARROW_PLUS,

    MEDIUM,

    MEDIUM_PLUS,

    WIDE,

    WIDE_PLUS;

    @Override
    public String value() {
        return name();
    }

    public static ColumnLayoutWidth fromValue(String v) {
        return valueOf(v);
    }

}
