/*
 * Enumerates content padding options bound to XML by constant name; value() returns name(), and
 * fromValue("NONE_ON_TOP") returns NONE_ON_TOP, while null makes valueOf throw
 * NullPointerException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ContentLayoutPadding", namespace = "http://www.talsatra.com/ae/types/2009")
public enum ContentLayoutPadding implements TalsatraEnum {

    STANDARD,

    NONE,

    LESS,

    MORE,

    NONE_ON_BOTTOM,

    NONE_ON_TOP,

    DESIGN_VIEW;

    @Override
    public String value() {
        return name();
    }

    public static ContentLayoutPadding fromValue(String v) {
        return valueOf(v);
    }

}
