/*
 * Adds no properties of its own; building models from typed values is handed to CdtModelFactory
 * with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A link to the tasks tab of Tempo.
 */
public class TempoTasksTabLink extends GeneratedCdt {

    public TempoTasksTabLink(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        // The cast is unchecked, so a mismatched T fails only where the caller uses the result.
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
