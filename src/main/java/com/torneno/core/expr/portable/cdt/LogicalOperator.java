/*
 * Enumerates the AND, OR and NOT logical operators as JAXB constants; value() returns the operator
 * name and fromValue() parses it back case-sensitively via valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "LogicalOperator", namespace = "http://www.talsatra.com/ae/types/2009")
public enum LogicalOperator implements TalsatraEnum {

    AND,

    OR,

    NOT;

    @Override
    public String value() {
        return name();
    }

    public static LogicalOperator fromValue(String v) {
        return valueOf(v);
    }

}
