/*
 * Holds the lone ACCENT background color for XML binding by name; fromValue() returns ACCENT only
 * for the exact string "ACCENT" and throws from valueOf otherwise.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "DiscWidgetBackgroundColor", namespace = "http://www.talsatra.com/ae/types/2009")
public enum DiscWidgetBackgroundColor implements TalsatraEnum {

    ACCENT;

    @Override
    public String value() {
        return name();
    }

    public static DiscWidgetBackgroundColor fromValue(String v) {
        return valueOf(v);
    }

}
