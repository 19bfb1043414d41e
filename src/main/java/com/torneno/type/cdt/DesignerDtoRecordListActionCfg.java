/*
 * Presents one list-action configuration as a typed Java bean: each setter and getter pair stores
 * or reads a named property of the typed value held by GeneratedCdt. JAXB binds the type through
 * those accessor pairs in propOrder sequence. Because no constructor takes zero arguments, JAXB
 * creates instances through ObjectFactory. The two text-source getters pass STATIC as their
 * fallback, and the visibility flag falls back to false. equals and hashCode both run over the
 * same thirteen getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordListActionCfgConstants;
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
 * Binding is by property, so each propOrder name must match a bean name derived from a getter;
 * isIsProcessModelVisible yields isProcessModelVisible. Renaming an accessor without updating
 * propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DesignerDtoRecordListActionCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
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
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordListActionCfg")
@Hidden
@XmlRootElement(name = "designerDtoRecordListActionCfg", namespace = "http://www.talsatra.com/ae/types/2009")
public class DesignerDtoRecordListActionCfg extends GeneratedCdt {
  // Wraps existing typed data; create later reads the provider back through getDatatypeProvider.
  public DesignerDtoRecordListActionCfg(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  
  public DesignerDtoRecordListActionCfg(IsTypedValue tv, ExtendedDataTypeProvider edtp) {super(tv, edtp);}
  
  // Starts a new value of whatever datatype the provider resolves for the QNAME constant, instead
  // of wrapping existing data.
  public DesignerDtoRecordListActionCfg(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoRecordListActionCfgConstants.QNAME), edtp);
  }
  
  // Protected so a subclass can pass a datatype it has already resolved, skipping the QNAME
  // lookup.
  protected DesignerDtoRecordListActionCfg(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }
  
  // The key string in each setter must equal the one in its getter, or the getter reads a property
  // the setter never writes.
  public void setVisibilityExpr( String value ) {
    setProperty("visibilityExpr",value);
  }
  
  @XmlElement(required = true)
  public String getVisibilityExpr() {
    return this.<String>getStringProperty("visibilityExpr");
  }
  
  public void setId( Long value ) {
    setProperty("id",value);
  }
  
  // nillable lets a null id marshal as an explicit nil element rather than being left out.
  @XmlElement(required = true, type = Long.class, nillable = true)
  public Long getId() {
    return this.<Long>getProperty("id");
  }
  
  public void setIconId( String value ) {
    setProperty("iconId",value);
  }
  
  @XmlElement(required = true)
  public String getIconId() {
    return this.<String>getStringProperty("iconId");
  }
  
  public void setTitle( String value ) {
    setProperty("title",value);
  }
  
  @XmlElement(required = true)
  public String getTitle() {
    return this.<String>getStringProperty("title");
  }
  
  public void setTitleSource( String value ) {
    setProperty("titleSource",value);
  }
  
  // The STATIC fallback given to getStringProperty matches the XML defaultValue, so Java readers
  // and the schema agree on the value of an unset source.
  @XmlElement(required = true, defaultValue="STATIC")
  public String getTitleSource() {
    return this.<String>getStringProperty("titleSource", "STATIC");
  }
  
  public void setDescription( String value ) {
    setProperty("description",value);
  }
  
  @XmlElement(required = true)
  public String getDescription() {
    return this.<String>getStringProperty("description");
  }
  
  public void setDescriptionSource( String value ) {
    setProperty("descriptionSource",value);
  }
  
  @XmlElement(required = true, defaultValue="STATIC")
  public String getDescriptionSource() {
    return this.<String>getStringProperty("descriptionSource", "STATIC");
  }
  
  public void setProcessModelId( Long value ) {
    setProperty("processModelId",value);
  }
  
  @XmlElement(required = true, type = Long.class, nillable = true)
  public Long getProcessModelId() {
    return this.<Long>getProperty("processModelId");
  }
  
  public void setProcessModelUuid( String value ) {
    setProperty("processModelUuid",value);
  }
  
  @XmlElement(required = true)
  public String getProcessModelUuid() {
    return this.<String>getStringProperty("processModelUuid");
  }
  
  public void setProcessModelName( String value ) {
    setProperty("processModelName",value);
  }
  
  @XmlElement(required = true)
  public String getProcessModelName() {
    return this.<String>getStringProperty("processModelName");
  }
  
  // Takes a primitive, so this setter cannot store null; the getter passes false as its fallback.
  public void setIsProcessModelVisible( boolean value ) {
    setProperty("isProcessModelVisible",value);
  }
  
  public boolean isIsProcessModelVisible() {
    return this.<Boolean>getProperty("isProcessModelVisible", false);
  }
  
  public void setUuid( String value ) {
    setProperty("uuid",value);
  }
  
  // With no XmlElement here, uuid and referenceKey bind as optional elements, unlike the required
  // ones above.
  public String getUuid() {
    return this.<String>getStringProperty("uuid");
  }
  
  public void setReferenceKey( String value ) {
    setProperty("referenceKey",value);
  }
  
  public String getReferenceKey() {
    return this.<String>getStringProperty("referenceKey");
  }
  
  // Hashes the same getters equals compares, so equal objects always get equal hashes.
  @Override
  public int hashCode() {
    return hash(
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
    // instanceof is false for null, so null is rejected before the cast.
    if (!(obj instanceof DesignerDtoRecordListActionCfg)) {
      return false;
    }
    
    if (this == obj) {
      return true;
    }
    
    DesignerDtoRecordListActionCfg rhs = (DesignerDtoRecordListActionCfg) obj;
    // Compares getter results rather than raw storage, so any getter fallback such as STATIC or
    // false is part of the comparison; the chain stops at the first mismatch.
    return equal(getVisibilityExpr(),rhs.getVisibilityExpr())&&equal(getId(),rhs.getId())&&equal(getIconId(),rhs.getIconId())&&equal(getTitle(),rhs.getTitle())&&equal(getTitleSource(),rhs.getTitleSource())&&equal(getDescription(),rhs.getDescription())&&equal(getDescriptionSource(),rhs.getDescriptionSource())&&equal(getProcessModelId(),rhs.getProcessModelId())&&equal(getProcessModelUuid(),rhs.getProcessModelUuid())&&equal(getProcessModelName(),rhs.getProcessModelName())&&equal(isIsProcessModelVisible(),rhs.isIsProcessModelVisible())&&equal(getUuid(),rhs.getUuid())&&equal(getReferenceKey(),rhs.getReferenceKey())
      ;
  }
  
  // Builds the wrapper for input through CdtModelFactory with this object's provider; because the
  // cast is unchecked, a wrong target type only fails with ClassCastException where the caller
  // assigns the result.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue input) {
    return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
  }
}
