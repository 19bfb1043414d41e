package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import javax.xml.namespace.QName;

/**
 * A value under a name, such as one update of a form: the name of what it is saved into and the
 * value.
 */
public class NamedTypedValue extends GeneratedCdt {

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "NamedTypedValue");

    public NamedTypedValue(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    /**
     * An empty one, of the provider's NamedTypedValue type.
     */
    public NamedTypedValue(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(QNAME), edtp);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public TypedValue getValue() {
        return getProperty("value");
    }

    public void setValue(TypedValue value) {
        setProperty("value", value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
