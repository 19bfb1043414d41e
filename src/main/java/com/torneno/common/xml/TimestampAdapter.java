package com.torneno.common.xml;

import java.sql.Timestamp;
import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Lets JAXB write a {@link Timestamp} as a Date (an XML Schema dateTime). Sub-millisecond precision
 * is not carried over. Null stays null both ways.
 */
public class TimestampAdapter extends XmlAdapter<Date, Timestamp> {

    @Override
    public Timestamp unmarshal(Date date) {
        return (date == null) ? null : new Timestamp(date.getTime());
    }

    @Override
    public Date marshal(Timestamp timestamp) {
        return (timestamp == null) ? null : new Date(timestamp.getTime());
    }

}
