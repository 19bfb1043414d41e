/*
 * Models a record source field value; its create passes nested values to CdtModelFactory together
 * with this model's own type provider, so they resolve through the same provider.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A field of a record source, as listed by DesignerDtoRecordSourceCfg.getSourceFields().
 */
@Hidden
public class DesignerDtoRecordSourceField extends GeneratedCdt {

    public DesignerDtoRecordSourceField(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
