package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A link to a site, addressed by the site's URL stub.
 */
public class SiteLink extends GeneratedCdt {

    public SiteLink(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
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
