/*
 * Holds the single header layout skin constant, bound to XML by its name; value() returns that
 * name and fromValue() maps it back, rejecting every other string via valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ApplicationHeaderLayoutSkin", namespace = "http://www.talsatra.com/ae/types/2009")
public enum ApplicationHeaderLayoutSkin implements TalsatraEnum {

    MODERN_DESIGNER;

    @Override
    public String value() {
        return name();
    }

    public static ApplicationHeaderLayoutSkin fromValue(String v) {
        return valueOf(v);
    }

}
