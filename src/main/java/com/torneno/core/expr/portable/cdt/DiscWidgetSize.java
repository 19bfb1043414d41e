/*
 * Enumerates widget sizes TINY, SMALL, MEDIUM and LARGE for XML binding by constant name; value()
 * returns name() and fromValue() reverses it, case-sensitively, through valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "DiscWidgetSize", namespace = "http://www.talsatra.com/ae/types/2009")
public enum DiscWidgetSize implements TalsatraEnum {

    TINY,

    SMALL,

    MEDIUM,

    LARGE;

    @Override
    public String value() {
        return name();
    }

    public static DiscWidgetSize fromValue(String v) {
        return valueOf(v);
    }

}
