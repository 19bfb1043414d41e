package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A link to the news tab of Tempo, optionally with a search query to filter the news by.
 */
public class TempoNewsTabLink extends GeneratedCdt {

    public TempoNewsTabLink(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public String getSearchQuery() {
        return getStringProperty("searchQuery");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
