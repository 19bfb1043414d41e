package com.torneno.type.value;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;

import java.util.Map;

/**
 * A {@link Facade} over a typed value whose value is a map (a dictionary, or a CDT's properties):
 * it reads and writes that map itself, so changes show in the typed value.
 */
public final class TvFacade implements Facade<TypedValue> {

    private final Map<String, Object> entries;

    private TvFacade(Map<String, Object> entries) {
        this.entries = entries;
    }

    /**
     * @param edtp the provider of the value's types; entries are kept as they are given
     * @throws IllegalArgumentException when the value is not a map
     */
    @SuppressWarnings("unchecked")
    public static Facade<TypedValue> create(TypedValue tv, ExtendedDataTypeProvider edtp) {
        if (tv == null || !(tv.getValue() instanceof Map)) {
            throw new IllegalArgumentException("Not a composite typed value: " + (tv == null ? null : tv.getValue()));
        }
        return new TvFacade((Map<String, Object>) tv.getValue());
    }

    /**
     * An entry stored as a plain value reads as a typed value without a type.
     */
    @Override
    public TypedValue get(String key) {
        Object value = entries.get(key);
        if (value == null || value instanceof TypedValue) {
            return (TypedValue) value;
        }
        return new TypedValue(null, value);
    }

    @Override
    public void set(String key, TypedValue value) {
        entries.put(key, value);
    }
}
