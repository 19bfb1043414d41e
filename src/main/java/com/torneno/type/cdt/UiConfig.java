package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * A form's interface as the server sends it and takes it back: the interface (ui), its links, the
 * context the server keeps for the form and the updates the person made since.
 */
public class UiConfig extends GeneratedCdt {

    public UiConfig(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public Object getUi() {
        return getProperty("ui");
    }

    public void setUi(Object ui) {
        setProperty("ui", ui);
    }

    /**
     * @return the links of the form (a list of link values), null when unset
     */
    public <T> T getLinks() {
        return getListProperty("links");
    }

    public void setLinks(Object links) {
        setProperty("links", links);
    }

    public Object getContext() {
        return getProperty("context");
    }

    public TypedValue getUpdates() {
        return getProperty("updates");
    }

    public void setUpdates(TypedValue updates) {
        setProperty("updates", updates);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
