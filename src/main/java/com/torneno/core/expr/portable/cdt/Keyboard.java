package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The keyboard a text field asks for on a touch device.
 */
@Hidden
@XmlEnum
@XmlType(name = "Keyboard", namespace = "http://www.talsatra.com/ae/types/2009")
public enum Keyboard implements TalsatraEnum {

    EMAIL,

    NUMBER,

    PHONE,

    TEXT,

    URL;

    @Override
    public String value() {
        return name();
    }

    /**
     * Round-trips with value(); unknown or differently cased text throws.
     */
    public static Keyboard fromValue(String v) {
        return valueOf(v);
    }

}
