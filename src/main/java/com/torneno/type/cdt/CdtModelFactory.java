/*
 * Turns a typed value into its Java model by looking up the qualified name of the value's datatype
 * in a table filled once in the static initializer. It then calls the constructor found there with
 * the value and the provider. Model classes call create again from their own create methods, so
 * nested values get models made with the same provider. Keys come from the Constants classes or
 * from type(), all in one namespace. A name with no entry makes create throw
 * IllegalArgumentException.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordListActionCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRelationshipCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRowLevelSecurityCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordSourceCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeReplicaInfoConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeSourceConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRelatedActionCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoReportConstants;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Builds the Java model of a typed value: the model class is the one registered for the qualified
 * name of the value's datatype, and it is given the value's properties.
 */
public final class CdtModelFactory {

    private static final String NAMESPACE = "http://www.talsatra.com/ae/types/2009";

    /**
     * Matches the two-argument model constructors, so each registered constructor reference such
     * as Site::new fits; a model class needs an (IsTypedValue, ExtendedDataTypeProvider)
     * constructor to be listed.
     */
    private interface Constructor {
        GeneratedCdt create(IsTypedValue itv, ExtendedDataTypeProvider edtp);
    }

    /**
     * QName equality compares the namespace URI and the local part only, so a datatype's name must
     * match both to find its entry; a key put twice keeps the later constructor.
     */
    private static final Map<QName, Constructor> CONSTRUCTORS = new HashMap<>();

    static {
        CONSTRUCTORS.put(DesignerDtoRecordListActionCfgConstants.QNAME, DesignerDtoRecordListActionCfg::new);
        CONSTRUCTORS.put(DesignerDtoRecordRelationshipCfgConstants.QNAME, DesignerDtoRecordRelationshipCfg::new);
        CONSTRUCTORS.put(DesignerDtoRecordRowLevelSecurityCfgConstants.QNAME, DesignerDtoRecordRowLevelSecurityCfg::new);
        CONSTRUCTORS.put(DesignerDtoRecordSourceCfgConstants.QNAME, DesignerDtoRecordSourceCfg::new);
        CONSTRUCTORS.put(DesignerDtoRecordTypeReplicaInfoConstants.QNAME, DesignerDtoRecordTypeReplicaInfo::new);
        CONSTRUCTORS.put(DesignerDtoRecordTypeSourceConstants.QNAME, DesignerDtoRecordTypeSource::new);
        CONSTRUCTORS.put(DesignerDtoRelatedActionCfgConstants.QNAME, DesignerDtoRelatedActionCfg::new);
        CONSTRUCTORS.put(DesignerDtoReportConstants.QNAME, DesignerDtoReport::new);
        CONSTRUCTORS.put(type("DesignerDtoRecordSourceField"), DesignerDtoRecordSourceField::new);
        CONSTRUCTORS.put(type("SafeLink"), SafeLink::new);
        CONSTRUCTORS.put(type("RecordLink"), RecordLink::new);
        CONSTRUCTORS.put(type("RecordNewsField"), RecordNewsField::new);
        CONSTRUCTORS.put(NamedTypedValue.QNAME, NamedTypedValue::new);
        CONSTRUCTORS.put(type("UiConfig"), UiConfig::new);
        CONSTRUCTORS.put(type("Site"), Site::new);
        CONSTRUCTORS.put(type("SiteLink"), SiteLink::new);
        CONSTRUCTORS.put(type("SitePageLink"), SitePageLink::new);
        CONSTRUCTORS.put(type("TempoActionLink"), TempoActionLink::new);
        CONSTRUCTORS.put(type("TempoActionsTabLink"), TempoActionsTabLink::new);
        CONSTRUCTORS.put(type("TempoNewsEntryLink"), TempoNewsEntryLink::new);
        CONSTRUCTORS.put(type("TempoNewsTabLink"), TempoNewsTabLink::new);
        CONSTRUCTORS.put(type("TempoRecordTypeLink"), TempoRecordTypeLink::new);
        CONSTRUCTORS.put(type("TempoRecordsTabLink"), TempoRecordsTabLink::new);
        CONSTRUCTORS.put(type("TempoReportLink"), TempoReportLink::new);
        CONSTRUCTORS.put(type("TempoReportsTabLink"), TempoReportsTabLink::new);
        CONSTRUCTORS.put(type("TempoTasksTabLink"), TempoTasksTabLink::new);
    }

    private CdtModelFactory() {
    }

    private static QName type(String localPart) {
        return new QName(NAMESPACE, localPart);
    }

    /**
     * @return a new model of the value, made with the given provider. The cast to T is unchecked.
     * @throws IllegalArgumentException when no model class is registered for the value's datatype
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        // A value without a datatype fails here with NullPointerException; a null qualified name
        // finds no entry and reaches the throw below.
        QName qname = itv.getDatatype().getQualifiedName();
        Constructor constructor = CONSTRUCTORS.get(qname);
        if (constructor == null) {
            throw new IllegalArgumentException("No CDT model for datatype " + qname);
        }
        // The cast is erased, so a wrong T surfaces as ClassCastException where the caller assigns
        // the result, for example a Site value assigned to a RecordLink variable.
        return (T) constructor.create(itv, edtp);
    }

}
