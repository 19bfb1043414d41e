package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.type.ExtendedDataTypeProvider;

import javax.xml.namespace.QName;

/**
 * What {@link JsonConverter} needs to read and write typed values: the provider that resolves the
 * type names a JSON value gives in its "#t" key.
 */
public class JsonContext {

    /**
     * Namespace of the type names written without one, e.g. "UiConfig".
     */
    public static final String TYPES_NAMESPACE = "http://www.talsatra.com/ae/types/2009";

    private final ExtendedDataTypeProvider datatypeProvider;

    public JsonContext(ExtendedDataTypeProvider datatypeProvider) {
        this.datatypeProvider = datatypeProvider;
    }

    public ExtendedDataTypeProvider getDatatypeProvider() {
        return datatypeProvider;
    }

    /**
     * @param typeName a type id ("42"), a qualified name ("{ns}Name") or a name in
     *                 {@link #TYPES_NAMESPACE} ("Name")
     * @return the id of the type
     * @throws IllegalArgumentException when the provider does not know the type
     */
    Long getTypeId(String typeName) {
        if (!typeName.isEmpty() && typeName.chars().allMatch(Character::isDigit)) {
            return Long.valueOf(typeName);
        }
        QName qName = typeName.startsWith("{") ? QName.valueOf(typeName) : new QName(TYPES_NAMESPACE, typeName);
        Datatype datatype = datatypeProvider == null ? null : datatypeProvider.getTypeByQualifiedName(qName);
        if (datatype == null || datatype.getId() == null) {
            throw new IllegalArgumentException("Unknown type: " + typeName);
        }
        return datatype.getId();
    }
}
