package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The factory the designer DTOs name in their XmlType annotations. The DTOs need a type provider,
 * so the factory is made with one; each create method returns an empty DTO typed by that provider.
 */
@XmlRegistry
public class ObjectFactory {

    private final ExtendedDataTypeProvider edtp;

    public ObjectFactory(ExtendedDataTypeProvider edtp) {
        this.edtp = edtp;
    }

    public DesignerDtoRecordListActionCfg createDesignerDtoRecordListActionCfg() {
        return new DesignerDtoRecordListActionCfg(edtp);
    }

    public DesignerDtoRecordRelationshipCfg createDesignerDtoRecordRelationshipCfg() {
        return new DesignerDtoRecordRelationshipCfg(edtp);
    }

    public DesignerDtoRecordRowLevelSecurityCfg createDesignerDtoRecordRowLevelSecurityCfg() {
        return new DesignerDtoRecordRowLevelSecurityCfg(edtp);
    }

    public DesignerDtoRecordSourceCfg createDesignerDtoRecordSourceCfg() {
        return new DesignerDtoRecordSourceCfg(edtp);
    }

    public DesignerDtoRecordTypeReplicaInfo createDesignerDtoRecordTypeReplicaInfo() {
        return new DesignerDtoRecordTypeReplicaInfo(edtp);
    }

    public DesignerDtoRecordTypeSource createDesignerDtoRecordTypeSource() {
        return new DesignerDtoRecordTypeSource(edtp);
    }

    public DesignerDtoRelatedActionCfg createDesignerDtoRelatedActionCfg() {
        return new DesignerDtoRelatedActionCfg(edtp);
    }

    public DesignerDtoReport createDesignerDtoReport() {
        return new DesignerDtoReport(edtp);
    }

}
