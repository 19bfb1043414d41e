/*
 * Enumerates card widths for JAXB by constant name, where value() gives the name and fromValue()
 * resolves it through valueOf, throwing IllegalArgumentException on spelling or case mismatches.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "CardLayoutWidth", namespace = "http://www.talsatra.com/ae/types/2009")
public enum CardLayoutWidth implements TalsatraEnum {

    NARROW,

    MEDIUM,

    WIDE,

    FIT,

    DESIGN_VIEW,

    DYNAMIC;

    @Override
    public String value() {
        return name();
    }

    public static CardLayoutWidth fromValue(String v) {
        return valueOf(v);
    }

}
