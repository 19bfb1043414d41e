/*
 * Holds the single MODERN_DESIGNER header-body skin, serialized by constant name; value() returns
 * that name, and fromValue() accepts only it, throwing for other input.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "HeaderBodyLayoutSkin", namespace = "http://www.talsatra.com/ae/types/2009")
public enum HeaderBodyLayoutSkin implements TalsatraEnum {

    MODERN_DESIGNER;

    @Override
    public String value() {
        return name();
    }

    public static HeaderBodyLayoutSkin fromValue(String v) {
        return valueOf(v);
    }

}
