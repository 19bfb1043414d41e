/*
 * Presents one record relationship configuration as a bean over the typed value held by
 * GeneratedCdt. It has eleven properties, each stored and read under a string key equal to its
 * accessor's property name. The id is a nullable Long, the other ten are strings, and all are
 * marked required for JAXB. JAXB visits them in propOrder sequence and creates instances through
 * ObjectFactory. No getter supplies a fallback, so an unset property reads back as whatever the
 * base class returns for a missing key. equals and hashCode both cover every getter.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRelationshipCfgConstants;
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
 * propOrder names must match the bean property names of the getters; a rename on one side without
 * the other makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DesignerDtoRecordRelationshipCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "id",
        "uuid",
        "name",
        "sourceRecordTypeFieldUuid",
        "targetRecordTypeUuid",
        "targetRecordTypeFieldUuid",
        "relationshipType",
        "relationshipOperator",
        "joinTableSourceField",
        "joinTableTargetField",
        "joinTableRef"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordRelationshipCfg")
@Hidden
@XmlRootElement(name = "designerDtoRecordRelationshipCfg", namespace = "http://www.talsatra.com/ae/types/2009")
public class DesignerDtoRecordRelationshipCfg extends GeneratedCdt {
  // Wraps an existing typed value; the provider is kept so create can build further wrappers with
  // it.
  public DesignerDtoRecordRelationshipCfg(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  
  public DesignerDtoRecordRelationshipCfg(IsTypedValue tv, ExtendedDataTypeProvider edtp) {super(tv, edtp);}
  
  // Creates a fresh value of the datatype the provider resolves for the QNAME constant.
  public DesignerDtoRecordRelationshipCfg(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoRecordRelationshipCfgConstants.QNAME), edtp);
  }
  
  // Protected entry for subclasses that already hold a resolved datatype.
  protected DesignerDtoRecordRelationshipCfg(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }
  
  // Each setter and getter pair must use the identical key string; a typo in either splits them
  // onto different properties.
  public void setId( Long value ) {
    setProperty("id",value);
  }
  
  // nillable writes a null id as an explicit nil element instead of dropping it.
  @XmlElement(required = true, type = Long.class, nillable = true)
  public Long getId() {
    return this.<Long>getProperty("id");
  }
  
  public void setUuid( String value ) {
    setProperty("uuid",value);
  }
  
  // required=true only marks the element as mandatory in a generated schema; it does not reject a
  // null value at runtime.
  @XmlElement(required = true)
  public String getUuid() {
    return this.<String>getStringProperty("uuid");
  }
  
  public void setName( String value ) {
    setProperty("name",value);
  }
  
  @XmlElement(required = true)
  public String getName() {
    return this.<String>getStringProperty("name");
  }
  
  public void setSourceRecordTypeFieldUuid( String value ) {
    setProperty("sourceRecordTypeFieldUuid",value);
  }
  
  @XmlElement(required = true)
  public String getSourceRecordTypeFieldUuid() {
    return this.<String>getStringProperty("sourceRecordTypeFieldUuid");
  }
  
  public void setTargetRecordTypeUuid( String value ) {
    setProperty("targetRecordTypeUuid",value);
  }
  
  @XmlElement(required = true)
  public String getTargetRecordTypeUuid() {
    return this.<String>getStringProperty("targetRecordTypeUuid");
  }
  
  public void setTargetRecordTypeFieldUuid( String value ) {
    setProperty("targetRecordTypeFieldUuid",value);
  }
  
  @XmlElement(required = true)
  public String getTargetRecordTypeFieldUuid() {
    return this.<String>getStringProperty("targetRecordTypeFieldUuid");
  }
  
  public void setRelationshipType( String value ) {
    setProperty("relationshipType",value);
  }
  
  @XmlElement(required = true)
  public String getRelationshipType() {
    return this.<String>getStringProperty("relationshipType");
  }
  
  public void setRelationshipOperator( String value ) {
    setProperty("relationshipOperator",value);
  }
  
  @XmlElement(required = true)
  public String getRelationshipOperator() {
    return this.<String>getStringProperty("relationshipOperator");
  }
  
  public void setJoinTableSourceField( String value ) {
    setProperty("joinTableSourceField",value);
  }
  
  @XmlElement(required = true)
  public String getJoinTableSourceField() {
    return this.<String>getStringProperty("joinTableSourceField");
  }
  
  public void setJoinTableTargetField( String value ) {
    setProperty("joinTableTargetField",value);
  }
  
  @XmlElement(required = true)
  public String getJoinTableTargetField() {
    return this.<String>getStringProperty("joinTableTargetField");
  }
  
  public void setJoinTableRef( String value ) {
    setProperty("joinTableRef",value);
  }
  
  @XmlElement(required = true)
  public String getJoinTableRef() {
    return this.<String>getStringProperty("joinTableRef");
  }
  
  // Built from the same getters as equals, so the hashCode contract holds; setting any property
  // after the object is stored as a hash-based key can strand it in the wrong bucket.
  @Override
  public int hashCode() {
    return hash(
      getId(),
      getUuid(),
      getName(),
      getSourceRecordTypeFieldUuid(),
      getTargetRecordTypeUuid(),
      getTargetRecordTypeFieldUuid(),
      getRelationshipType(),
      getRelationshipOperator(),
      getJoinTableSourceField(),
      getJoinTableTargetField(),
      getJoinTableRef()
    );
  }
  
  @Override
  public boolean equals(Object obj) {
    // Rejects null and foreign types before the cast below.
    if (!(obj instanceof DesignerDtoRecordRelationshipCfg)) {
      return false;
    }
    
    if (this == obj) {
      return true;
    }
    
    DesignerDtoRecordRelationshipCfg rhs = (DesignerDtoRecordRelationshipCfg) obj;
    // Short-circuits at the first differing property, in propOrder sequence.
    return equal(getId(),rhs.getId())&&equal(getUuid(),rhs.getUuid())&&equal(getName(),rhs.getName())&&equal(getSourceRecordTypeFieldUuid(),rhs.getSourceRecordTypeFieldUuid())&&equal(getTargetRecordTypeUuid(),rhs.getTargetRecordTypeUuid())&&equal(getTargetRecordTypeFieldUuid(),rhs.getTargetRecordTypeFieldUuid())&&equal(getRelationshipType(),rhs.getRelationshipType())&&equal(getRelationshipOperator(),rhs.getRelationshipOperator())&&equal(getJoinTableSourceField(),rhs.getJoinTableSourceField())&&equal(getJoinTableTargetField(),rhs.getJoinTableTargetField())&&equal(getJoinTableRef(),rhs.getJoinTableRef())
      ;
  }
  
  // Delegates to CdtModelFactory with this instance's provider; the unchecked cast hands the
  // choice of T to the caller, where a mismatch surfaces as ClassCastException.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue input) {
    return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
  }
}
