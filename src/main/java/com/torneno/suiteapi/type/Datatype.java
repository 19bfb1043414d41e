package com.torneno.suiteapi.type;

import javax.xml.namespace.QName;

/**
 * A type of the type system, as handed out by a type provider.
 */
public interface Datatype {

    /**
     * @return the qualified name of the type, for example {http://www.talsatra.com/ae/types/2009}DesignerDtoReport
     */
    QName getQualifiedName();

    /**
     * @return the id that typed values of this type carry, or null for a type known by name only
     */
    default Long getId() {
        return null;
    }

    /**
     * @return the id of the type of lists of this type, or null when the type has no list type
     */
    default Long getList() {
        return null;
    }

}
