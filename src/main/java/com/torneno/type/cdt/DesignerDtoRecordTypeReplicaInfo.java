/*
 * Holds the status of a record type replica as a typed value: an id, a validity flag, a
 * field-to-column string, a last-update timestamp, a last load duration in a Long and a view UUID.
 * Each setter stores its value under a property name, and the matching getter reads that same name
 * back through accessors inherited from GeneratedCdt, so the two strings must match exactly. The
 * getters are also the JAXB properties, marshalled in propOrder order, and hashCode and equals
 * compare the same six values.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeReplicaInfoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder sets the element order when marshalling, and each entry must match a property name
 * JAXB derives from a getter. Adding a property therefore means updating this list, hashCode and
 * equals together.
 */
@Hidden
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRecordTypeReplicaInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoRecordTypeReplicaInfo", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "isReplicaValid",
    "fieldToColumnInfo",
    "lastUpdatedDateTime",
    "lastLoadDurationMs",
    "replicaViewUuid"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordTypeReplicaInfo")
public class DesignerDtoRecordTypeReplicaInfo extends GeneratedCdt {

    public DesignerDtoRecordTypeReplicaInfo(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public DesignerDtoRecordTypeReplicaInfo(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    // Resolves the datatype by looking up the qualified name from
    // DesignerDtoRecordTypeReplicaInfoConstants, so this constructor depends on the provider
    // knowing that name.
    public DesignerDtoRecordTypeReplicaInfo(final ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(DesignerDtoRecordTypeReplicaInfoConstants.QNAME), edtp);
    }

    // Protected, so only subclasses and this package can pass a datatype that is already resolved
    // instead of having it looked up by name.
    protected DesignerDtoRecordTypeReplicaInfo(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    public void setId(final Long id) {
        setProperty("id", id);
    }

    // Required plus nillable means the schema always expects the element but allows xsi:nil for a
    // null id. The cast throws ClassCastException if a non-Long value was stored under id.
    @XmlElement(required = true, nillable = true, type = Long.class)
    public Long getId() {
        return (Long) getProperty("id");
    }

    public void setIsReplicaValid(final Boolean isReplicaValid) {
        setProperty("isReplicaValid", isReplicaValid);
    }

    public Boolean isIsReplicaValid() {
        return (Boolean) getProperty("isReplicaValid");
    }

    public void setFieldToColumnInfo(final String fieldToColumnInfo) {
        setProperty("fieldToColumnInfo", fieldToColumnInfo);
    }

    public String getFieldToColumnInfo() {
        return getStringProperty("fieldToColumnInfo");
    }

    public void setLastUpdatedDateTime(final Timestamp lastUpdatedDateTime) {
        setProperty("lastUpdatedDateTime", lastUpdatedDateTime);
    }

    // The Timestamp is converted through TimestampAdapter when marshalling and is declared as
    // xs:dateTime in the schema.
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    @XmlSchemaType(name = "dateTime")
    public Timestamp getLastUpdatedDateTime() {
        return (Timestamp) getProperty("lastUpdatedDateTime");
    }

    public void setLastLoadDurationMs(final Long lastLoadDurationMs) {
        setProperty("lastLoadDurationMs", lastLoadDurationMs);
    }

    public Long getLastLoadDurationMs() {
        return (Long) getProperty("lastLoadDurationMs");
    }

    public void setReplicaViewUuid(final String replicaViewUuid) {
        setProperty("replicaViewUuid", replicaViewUuid);
    }

    public String getReplicaViewUuid() {
        return getStringProperty("replicaViewUuid");
    }

    // Combines the same six getters that equals compares, in the same order, so equal objects
    // produce equal hash codes.
    @Override
    public int hashCode() {
        return hash(
            getId(),
            isIsReplicaValid(),
            getFieldToColumnInfo(),
            getLastUpdatedDateTime(),
            getLastLoadDurationMs(),
            getReplicaViewUuid()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test comes first, so a null argument returns false. The identity check
        // then skips the property-by-property comparison.
        if (!(obj instanceof DesignerDtoRecordTypeReplicaInfo)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        DesignerDtoRecordTypeReplicaInfo another = (DesignerDtoRecordTypeReplicaInfo) obj;
        return equal(getId(), another.getId()) && equal(isIsReplicaValid(), another.isIsReplicaValid()) && equal(getFieldToColumnInfo(), another.getFieldToColumnInfo())
                && equal(getLastUpdatedDateTime(), another.getLastUpdatedDateTime()) && equal(getLastLoadDurationMs(), another.getLastLoadDurationMs())
                && equal(getReplicaViewUuid(), another.getReplicaViewUuid());
    }

    // Builds a new model from itv using this object's datatype provider. T is picked by the
    // caller, so assigning the result to the wrong type fails with ClassCastException at the call
    // site.
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
