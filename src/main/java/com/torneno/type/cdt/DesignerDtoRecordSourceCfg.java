/*
 * Represents one record source configuration: identifiers, a source type, a friendly name, a list
 * of DesignerDtoRecordSourceField entries and join settings (join type, dependent and precedent
 * field uuids, precedent source uuid, operator). Values live in the GeneratedCdt typed value under
 * keys matching the accessor names. Only sourceFields carries XmlElement, so JAXB binds the other
 * properties as optional elements in propOrder sequence. Instances are created through
 * ObjectFactory. equals and hashCode cover all eleven getters, the list included.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordSourceCfgConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DesignerDtoRecordSourceCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "id",
        "uuid",
        "sourceType",
        "sourceUuid",
        "friendlyName",
        "sourceFields",
        "joinType",
        "dependentJoinFieldUuid",
        "precedentJoinFieldUuid",
        "precedentSourceUuid",
        "joinOperator"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordSourceCfg")
@Hidden
@XmlRootElement(name = "designerDtoRecordSourceCfg", namespace = "http://www.talsatra.com/ae/types/2009")
public class DesignerDtoRecordSourceCfg extends GeneratedCdt {
  public DesignerDtoRecordSourceCfg(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  
  public DesignerDtoRecordSourceCfg(IsTypedValue tv, ExtendedDataTypeProvider edtp) {super(tv, edtp);}
  
  // Creates a new value of the datatype the provider resolves for the QNAME constant.
  public DesignerDtoRecordSourceCfg(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoRecordSourceCfgConstants.QNAME), edtp);
  }
  
  protected DesignerDtoRecordSourceCfg(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }
  
  public void setId( Long value ) {
    setProperty("id",value);
  }
  
  // With no XmlElement and no nillable, a null id is left out of the XML rather than written as
  // nil.
  public Long getId() {
    return this.<Long>getProperty("id");
  }
  
  public void setUuid( String value ) {
    setProperty("uuid",value);
  }
  
  public String getUuid() {
    return this.<String>getStringProperty("uuid");
  }
  
  public void setSourceType( String value ) {
    setProperty("sourceType",value);
  }
  
  public String getSourceType() {
    return this.<String>getStringProperty("sourceType");
  }
  
  public void setSourceUuid( String value ) {
    setProperty("sourceUuid",value);
  }
  
  public String getSourceUuid() {
    return this.<String>getStringProperty("sourceUuid");
  }
  
  public void setFriendlyName( String value ) {
    setProperty("friendlyName",value);
  }
  
  public String getFriendlyName() {
    return this.<String>getStringProperty("friendlyName");
  }
  
  // Replaces the whole list stored under sourceFields; this class has no method that adds a single
  // entry, so callers build the full list and set it.
  public void setSourceFields( List<DesignerDtoRecordSourceField> value ) {
    setProperty("sourceFields",value);
  }
  
  // JAXB writes one sourceFields element per list entry with no wrapper element; nillable=false
  // means null is never written as a nil element.
  @XmlElement(nillable = false)
  public List<DesignerDtoRecordSourceField> getSourceFields() {
    return this.<List<DesignerDtoRecordSourceField>>getListProperty("sourceFields");
  }
  
  public void setJoinType( String value ) {
    setProperty("joinType",value);
  }
  
  public String getJoinType() {
    return this.<String>getStringProperty("joinType");
  }
  
  // Each join field is an independent string property; no check here ties the dependent, precedent
  // and operator values together.
  public void setDependentJoinFieldUuid( String value ) {
    setProperty("dependentJoinFieldUuid",value);
  }
  
  public String getDependentJoinFieldUuid() {
    return this.<String>getStringProperty("dependentJoinFieldUuid");
  }
  
  public void setPrecedentJoinFieldUuid( String value ) {
    setProperty("precedentJoinFieldUuid",value);
  }
  
  public String getPrecedentJoinFieldUuid() {
    return this.<String>getStringProperty("precedentJoinFieldUuid");
  }
  
  public void setPrecedentSourceUuid( String value ) {
    setProperty("precedentSourceUuid",value);
  }
  
  public String getPrecedentSourceUuid() {
    return this.<String>getStringProperty("precedentSourceUuid");
  }
  
  public void setJoinOperator( String value ) {
    setProperty("joinOperator",value);
  }
  
  public String getJoinOperator() {
    return this.<String>getStringProperty("joinOperator");
  }
  
  // The list is hashed alongside the scalar properties, so setting any property after the object
  // becomes a hash-based key can leave it in the wrong bucket.
  @Override
  public int hashCode() {
    return hash(
      getId(),
      getUuid(),
      getSourceType(),
      getSourceUuid(),
      getFriendlyName(),
      getSourceFields(),
      getJoinType(),
      getDependentJoinFieldUuid(),
      getPrecedentJoinFieldUuid(),
      getPrecedentSourceUuid(),
      getJoinOperator()
    );
  }
  
  @Override
  public boolean equals(Object obj) {
    // Rejects null and other types before casting.
    if (!(obj instanceof DesignerDtoRecordSourceCfg)) {
      return false;
    }
    
    if (this == obj) {
      return true;
    }
    
    DesignerDtoRecordSourceCfg rhs = (DesignerDtoRecordSourceCfg) obj;
    // The list is compared through equal like every scalar property, and the chain stops at the
    // first mismatch.
    return equal(getId(),rhs.getId())&&equal(getUuid(),rhs.getUuid())&&equal(getSourceType(),rhs.getSourceType())&&equal(getSourceUuid(),rhs.getSourceUuid())&&equal(getFriendlyName(),rhs.getFriendlyName())&&equal(getSourceFields(),rhs.getSourceFields())&&equal(getJoinType(),rhs.getJoinType())&&equal(getDependentJoinFieldUuid(),rhs.getDependentJoinFieldUuid())&&equal(getPrecedentJoinFieldUuid(),rhs.getPrecedentJoinFieldUuid())&&equal(getPrecedentSourceUuid(),rhs.getPrecedentSourceUuid())&&equal(getJoinOperator(),rhs.getJoinOperator())
      ;
  }
  
  // Delegates to CdtModelFactory with this instance's provider; the unchecked cast lets a wrong T
  // surface only as ClassCastException at the caller.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue input) {
    return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
  }
}
