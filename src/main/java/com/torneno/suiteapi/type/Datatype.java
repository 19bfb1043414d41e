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

}
