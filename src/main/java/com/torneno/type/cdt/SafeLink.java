package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A link held without a more specific link type (a report's view link, for example). As a start
 * page it counts as invalid.
 */
public class SafeLink extends GeneratedCdt {

    public SafeLink(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
