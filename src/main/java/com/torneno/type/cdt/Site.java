/*
 * Models a Site value, reading its name and URL stub as text from the property map it was given;
 * create turns nested values into models through CdtModelFactory with the same provider.
 */
package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A site: its display name and the URL stub that addresses it.
 */
public class Site extends GeneratedCdt {

    public Site(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public String getUrlStub() {
        return getStringProperty("urlStub");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
