package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A link to a record.
 */
public class RecordLink extends GeneratedCdt {

    public RecordLink(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    /**
     * @return the opaque id of the record's type
     */
    public String getRecordType() {
        return getStringProperty("recordType");
    }

    /**
     * @return the record's identifier within its type
     */
    public String getIdentifier() {
        return getStringProperty("identifier");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
