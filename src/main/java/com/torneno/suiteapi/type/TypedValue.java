package com.torneno.suiteapi.type;

/**
 * A value together with the id of its type. The type id is resolved to a {@link Datatype} by a type
 * provider. For a complex (CDT) type the value is a map of property values keyed by property name.
 */
public class TypedValue {

    private final Long instanceType;
    private final Object value;

    public TypedValue(Long instanceType, Object value) {
        this.instanceType = instanceType;
        this.value = value;
    }

    /**
     * A value of the type without a value, such as the null value.
     */
    public TypedValue(Long instanceType) {
        this(instanceType, null);
    }

    public Long getInstanceType() {
        return instanceType;
    }

    public Object getValue() {
        return value;
    }

}
