/*
 * Carries the source of a record type: a Long type, a name, a UUID and an invalid flag, each
 * stored and read by property name through accessors inherited from GeneratedCdt. JAXB emits these
 * four properties in propOrder order, and hashCode and equals use the same four in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeSourceConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRecordTypeSource", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoRecordTypeSource", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "type",
    "name",
    "uuid",
    "invalid"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordTypeSource")
public class DesignerDtoRecordTypeSource extends GeneratedCdt {

    public DesignerDtoRecordTypeSource(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public DesignerDtoRecordTypeSource(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public DesignerDtoRecordTypeSource(final ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(DesignerDtoRecordTypeSourceConstants.QNAME), edtp);
    }

    protected DesignerDtoRecordTypeSource(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    public void setType(Long type) {
        setProperty("type", type);
    }

    // The cast throws ClassCastException if a non-Long value was stored under type. A null value
    // passes through as null.
    public Long getType() {
        return (Long) getProperty("type");
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    // Takes a primitive, so this setter can store true or false but never null.
    public void setInvalid(boolean invalid) {
        setProperty("invalid", invalid);
    }

    // Unlike the Long and String getters, this one passes a default of false to getProperty and
    // returns a primitive, so callers never receive null from it.
    public boolean isInvalid() {
        return getProperty("invalid", false);
    }

    // Must list the same properties as equals; otherwise two equal sources could hash differently
    // in sets and maps.
    @Override
    public int hashCode() {
        return hash(
            getType(),
            getName(),
            getUuid(),
            isInvalid()
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DesignerDtoRecordTypeSource)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        DesignerDtoRecordTypeSource another = (DesignerDtoRecordTypeSource) obj;
        // Compares the four properties with equal. Because of the && chain, comparison stops at
        // the first mismatch.
        return equal(getType(), another.getType()) && equal(getName(), another.getName()) && equal(getUuid(), another.getUuid()) && equal(isInvalid(), another.isInvalid());
    }

    // Delegates to CdtModelFactory with this object's provider; the caller's target type fixes T.
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
