/*
 * Describes a related action through fourteen properties. These are context and visibility
 * expressions, an id and an icon, a title and a description each paired with a source, the id,
 * UUID, name and visibility flag of a process model, and the action's own UUID and reference key.
 * Every value is stored and read by property name through accessors inherited from GeneratedCdt.
 * The properties are listed in propOrder for JAXB and combined in that same order by hashCode and
 * equals. The getters for titleSource and descriptionSource pass STATIC as their default, and
 * isIsProcessModelVisible passes false.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRelatedActionCfgConstants;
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
 * The fourteen names here must stay in step with the getter-derived property names and with the
 * lists in hashCode and equals, because JAXB emits the elements in this order.
 */
@Hidden
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRelatedActionCfg", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoRelatedActionCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "contextExpr",
    "visibilityExpr",
    "id",
    "iconId",
    "title",
    "titleSource",
    "description",
    "descriptionSource",
    "processModelId",
    "processModelUuid",
    "processModelName",
    "isProcessModelVisible",
    "uuid",
    "referenceKey"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRelatedActionCfg")
public class DesignerDtoRelatedActionCfg extends GeneratedCdt {

    public DesignerDtoRelatedActionCfg(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public DesignerDtoRelatedActionCfg(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public DesignerDtoRelatedActionCfg(final ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(DesignerDtoRelatedActionCfgConstants.QNAME), edtp);
    }

    protected DesignerDtoRelatedActionCfg(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    // contextExpr has no @XmlElement(required = true), so the schema treats it as optional, unlike
    // visibilityExpr below.
    public void setContextExpr(String contextExpr) {
        setProperty("contextExpr", contextExpr);
    }

    public String getContextExpr() {
        return getStringProperty("contextExpr");
    }

    public void setVisibilityExpr(String visibilityExpr) {
        setProperty("visibilityExpr", visibilityExpr);
    }

    // Required without nillable: the schema expects the element, but JAXB leaves it out when the
    // value is null instead of writing xsi:nil.
    @XmlElement(required = true)
    public String getVisibilityExpr() {
        return getStringProperty("visibilityExpr");
    }

    public void setId(Long id) {
        setProperty("id", id);
    }

    // Unlike the String elements, id is nillable, so a null id marshals as an element carrying
    // xsi:nil.
    @XmlElement(required = true, nillable = true, type = Long.class)
    public Long getId() {
        return (Long) getProperty("id");
    }

    public void setIconId(String iconId) {
        setProperty("iconId", iconId);
    }

    @XmlElement(required = true)
    public String getIconId() {
        return getStringProperty("iconId");
    }

    public void setTitle(String title) {
        setProperty("title", title);
    }

    @XmlElement(required = true)
    public String getTitle() {
        return getStringProperty("title");
    }

    public void setTitleSource(String titleSource) {
        setProperty("titleSource", titleSource);
    }

    // The schema defaultValue and the second argument to getStringProperty are both STATIC. They
    // are separate literals, so changing one does not change the other.
    @XmlElement(defaultValue = "STATIC", required = true)
    public String getTitleSource() {
        return getStringProperty("titleSource", "STATIC");
    }

    public void setDescription(String description) {
        setProperty("description", description);
    }

    @XmlElement(required = true)
    public String getDescription() {
        return getStringProperty("description");
    }

    public void setDescriptionSource(String descriptionSource) {
        setProperty("descriptionSource", descriptionSource);
    }

    // Uses the same STATIC pairing of schema default and getter default as titleSource.
    @XmlElement(defaultValue = "STATIC", required = true)
    public String getDescriptionSource() {
        return getStringProperty("descriptionSource",
            "STATIC");
    }

    public void setProcessModelId(Long processModelId) {
        setProperty("processModelId", processModelId);
    }

    // Like id, processModelId is a nillable Long, and the cast throws ClassCastException if
    // another type was stored under this name.
    @XmlElement(required = true, nillable = true, type = Long.class)
    public Long getProcessModelId() {
        return (Long) getProperty("processModelId");
    }

    public void setProcessModelUuid(String processModelUuid) {
        setProperty("processModelUuid", processModelUuid);
    }

    @XmlElement(required = true)
    public String getProcessModelUuid() {
        return getStringProperty("processModelUuid");
    }

    public void setProcessModelName(String processModelName) {
        setProperty("processModelName", processModelName);
    }

    @XmlElement(required = true)
    public String getProcessModelName() {
        return getStringProperty("processModelName");
    }

    // Takes a primitive, so the flag can only be stored as true or false.
    public void setIsProcessModelVisible(boolean isProcessModelVisible) {
        setProperty("isProcessModelVisible", isProcessModelVisible);
    }

    // Passes false to getProperty and returns a primitive boolean, so callers never see null here.
    public boolean isIsProcessModelVisible() {
        return getProperty("isProcessModelVisible", false);
    }

    // uuid and referenceKey carry no @XmlElement, so the schema leaves both optional.
    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setReferenceKey(String referenceKey) {
        setProperty("referenceKey", referenceKey);
    }

    public String getReferenceKey() {
        return getStringProperty("referenceKey");
    }

    @Override
    public int hashCode() {
        // Hashes all fourteen properties in the same order that equals compares them. The two
        // lists must change together to keep equal objects hashing alike.
        return hash(
            getContextExpr(),
            getVisibilityExpr(),
            getId(),
            getIconId(),
            getTitle(),
            getTitleSource(),
            getDescription(),
            getDescriptionSource(),
            getProcessModelId(),
            getProcessModelUuid(),
            getProcessModelName(),
            isIsProcessModelVisible(),
            getUuid(),
            getReferenceKey()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false before any getter runs.
        if (!(obj instanceof DesignerDtoRelatedActionCfg)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        DesignerDtoRelatedActionCfg another = (DesignerDtoRelatedActionCfg) obj;
        // Compares every property with equal. The && chain returns false at the first property
        // that differs.
        return equal(getContextExpr(), another.getContextExpr()) && equal(getVisibilityExpr(), another.getVisibilityExpr()) && equal(getId(), another.getId())
                && equal(getIconId(), another.getIconId()) && equal(getTitle(), another.getTitle()) && equal(getTitleSource(), another.getTitleSource())
                && equal(getDescription(), another.getDescription()) && equal(getDescriptionSource(), another.getDescriptionSource())
                && equal(getProcessModelId(), another.getProcessModelId()) && equal(getProcessModelUuid(), another.getProcessModelUuid())
                && equal(getProcessModelName(), another.getProcessModelName()) && equal(isIsProcessModelVisible(), another.isIsProcessModelVisible())
                && equal(getUuid(), another.getUuid()) && equal(getReferenceKey(), another.getReferenceKey());
    }

    // Creates a model from itv with this object's datatype provider; T comes from the call site.
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
