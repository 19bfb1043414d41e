package com.torneno.type.cdt;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Base of the Java models of complex (CDT) types, such as the links a start page or a form
 * component holds.
 */
public abstract class AbstractCdt {

    /**
     * Attributes the value carries beyond its type's properties, by qualified name, such as the
     * action of a submit button.
     */
    private final Map<QName, String> foreignAttributes = new LinkedHashMap<>();

    /**
     * @return the attributes themselves: changes to the map change the model
     */
    public Map<QName, String> getForeignAttributes() {
        return foreignAttributes;
    }
}
