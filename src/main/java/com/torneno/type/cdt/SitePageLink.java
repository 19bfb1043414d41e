package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A link to a page of a site, addressed by the site's and the page's URL stubs.
 */
public class SitePageLink extends GeneratedCdt {

    public SitePageLink(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public String getSiteUrlStub() {
        return getStringProperty("siteUrlStub");
    }

    public String getPageUrlStub() {
        return getStringProperty("pageUrlStub");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
