/*
 * Represents a report as a typed value with nine properties: a description, a UI expression, a URL
 * stub, a primitive id, a UUID, a name, a task-report flag, a permission level and a SafeLink view
 * link. Setters store each value under a property name, and getters read it back through accessors
 * inherited from GeneratedCdt. The values are marshalled by JAXB in propOrder order and compared
 * in that same order by hashCode and equals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoReportConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The nine propOrder entries must match the getter-derived property names and the lists in
 * hashCode and equals.
 */
@Hidden
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoReport", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoReport", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "description",
    "uiExpr",
    "urlStub",
    "id",
    "uuid",
    "name",
    "taskReport",
    "permissionLevel",
    "viewLink"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoReport")
public class DesignerDtoReport extends GeneratedCdt {

    public DesignerDtoReport(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public DesignerDtoReport(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public DesignerDtoReport(final ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(DesignerDtoReportConstants.QNAME), edtp);
    }

    protected DesignerDtoReport(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    public void setDescription(String description) {
        setProperty("description", description);
    }

    public String getDescription() {
        return getStringProperty("description");
    }

    public void setUiExpr(String uiExpr) {
        setProperty("uiExpr", uiExpr);
    }

    public String getUiExpr() {
        return getStringProperty("uiExpr");
    }

    public void setUrlStub(String urlStub) {
        setProperty("urlStub", urlStub);
    }

    public String getUrlStub() {
        return getStringProperty("urlStub");
    }

    // id is a primitive long here, whereas the other types in this package use a nillable Long for
    // their ids.
    public void setId(long id) {
        setProperty("id", id);
    }

    // Passes 0 as the default to getProperty and returns a primitive, so this getter never returns
    // null.
    public long getId() {
        return getProperty("id", 0l);
    }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    @XmlElement(required = true)
    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    @XmlElement(required = true)
    public String getName() {
        return getStringProperty("name");
    }

    public void setTaskReport(Boolean taskReport) {
        setProperty("taskReport", taskReport);
    }

    // Returns the wrapper Boolean with no default, so the result can be null. Callers must check
    // for null before unboxing it into a boolean.
    public Boolean isTaskReport() {
        return (Boolean) getProperty("taskReport");
    }

    public void setPermissionLevel(String permissionLevel) {
        setProperty("permissionLevel", permissionLevel);
    }

    // Required without nillable, so a null permission level is left out of the XML rather than
    // written as xsi:nil.
    @XmlElement(required = true)
    public String getPermissionLevel() {
        return getStringProperty("permissionLevel");
    }

    public void setViewLink(SafeLink viewLink) {
        setProperty("viewLink", viewLink);
    }

    // The cast throws ClassCastException if something other than a SafeLink was stored under
    // viewLink. Since the element is not nillable, a null link is omitted when marshalling.
    @XmlElement(required = true)
    public SafeLink getViewLink() {
        return (SafeLink) getProperty("viewLink");
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, so reports that are equal also hash
        // alike.
        return hash(
            getDescription(),
            getUiExpr(),
            getUrlStub(),
            getId(),
            getUuid(),
            getName(),
            isTaskReport(),
            getPermissionLevel(),
            getViewLink()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check rejects null and other types before the identity shortcut and the
        // per-property comparison.
        if (!(obj instanceof DesignerDtoReport)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        DesignerDtoReport another = (DesignerDtoReport) obj;
        return equal(getDescription(), another.getDescription()) && equal(getUiExpr(), another.getUiExpr()) && equal(getUrlStub(), another.getUrlStub())
                && equal(getId(), another.getId()) && equal(getUuid(), another.getUuid()) && equal(getName(), another.getName())
                && equal(isTaskReport(), another.isTaskReport()) && equal(getPermissionLevel(), another.getPermissionLevel()) && equal(getViewLink(), another.getViewLink());
    }

    // Delegates to CdtModelFactory with this report's provider. The result type T is inferred at
    // the call site.
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
