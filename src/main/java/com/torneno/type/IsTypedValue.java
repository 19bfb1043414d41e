package com.torneno.type;

import com.torneno.suiteapi.type.Datatype;

/**
 * A value whose type is already resolved. For a complex (CDT) type the value is a map of property
 * values keyed by property name.
 */
public interface IsTypedValue {

    Datatype getDatatype();

    Object getValue();

}
