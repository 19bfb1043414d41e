package com.torneno.type;

import com.torneno.suiteapi.type.Datatype;

import javax.xml.namespace.QName;

/**
 * Looks up the types of the type system.
 */
public interface ExtendedDataTypeProvider {

    /**
     * @return the type with the given qualified name
     */
    Datatype getTypeByQualifiedName(QName qualifiedName);

    /**
     * @return the type with the given id, the id a {@link com.torneno.suiteapi.type.TypedValue} carries
     */
    Datatype getType(Long id);

}
