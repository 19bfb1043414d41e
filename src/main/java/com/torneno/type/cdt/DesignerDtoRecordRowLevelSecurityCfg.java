/*
 * Wraps a row-level security configuration held in a GeneratedCdt typed value. It has three
 * properties, a nullable Long id, a uuid and the rlsConfig string, each stored under a key equal
 * to its property name. JAXB marshals them in propOrder sequence through the accessors and creates
 * instances through ObjectFactory. equals and hashCode use the same three getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRowLevelSecurityCfgConstants;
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DesignerDtoRecordRowLevelSecurityCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "id",
        "uuid",
        "rlsConfig"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordRowLevelSecurityCfg")
@Hidden
@XmlRootElement(name = "designerDtoRecordRowLevelSecurityCfg", namespace = "http://www.talsatra.com/ae/types/2009")
public class DesignerDtoRecordRowLevelSecurityCfg extends GeneratedCdt {
  public DesignerDtoRecordRowLevelSecurityCfg(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  
  public DesignerDtoRecordRowLevelSecurityCfg(IsTypedValue tv, ExtendedDataTypeProvider edtp) {super(tv, edtp);}
  
  // Starts a new value of the datatype the provider finds under the QNAME constant.
  public DesignerDtoRecordRowLevelSecurityCfg(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoRecordRowLevelSecurityCfgConstants.QNAME), edtp);
  }
  
  protected DesignerDtoRecordRowLevelSecurityCfg(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }
  
  public void setId( Long value ) {
    setProperty("id",value);
  }
  
  // A null id marshals as an explicit nil element because of nillable.
  @XmlElement(required = true, type = Long.class, nillable = true)
  public Long getId() {
    return this.<Long>getProperty("id");
  }
  
  public void setUuid( String value ) {
    setProperty("uuid",value);
  }
  
  @XmlElement(required = true)
  public String getUuid() {
    return this.<String>getStringProperty("uuid");
  }
  
  // rlsConfig is carried as one string; this class neither parses nor checks its content.
  public void setRlsConfig( String value ) {
    setProperty("rlsConfig",value);
  }
  
  @XmlElement(required = true)
  public String getRlsConfig() {
    return this.<String>getStringProperty("rlsConfig");
  }
  
  @Override
  public int hashCode() {
    return hash(
      getId(),
      getUuid(),
      getRlsConfig()
    );
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof DesignerDtoRecordRowLevelSecurityCfg)) {
      return false;
    }
    
    if (this == obj) {
      return true;
    }
    
    DesignerDtoRecordRowLevelSecurityCfg rhs = (DesignerDtoRecordRowLevelSecurityCfg) obj;
    // Compares getter results property by property and stops at the first mismatch.
    return equal(getId(),rhs.getId())&&equal(getUuid(),rhs.getUuid())&&equal(getRlsConfig(),rhs.getRlsConfig())
      ;
  }
  
  // Builds a new wrapper through CdtModelFactory with this object's provider; the unchecked cast
  // means the caller's chosen type is not checked until assignment.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue input) {
    return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
  }
}
