/*
 * Holds the single STANDARD item color bound to XML by name; fromValue("STANDARD") returns it, and
 * every other string makes valueOf throw IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "DiscWidgetItemColor", namespace = "http://www.talsatra.com/ae/types/2009")
public enum DiscWidgetItemColor implements TalsatraEnum {

    STANDARD;

    @Override
    public String value() {
        return name();
    }

    public static DiscWidgetItemColor fromValue(String v) {
        return valueOf(v);
    }

}
