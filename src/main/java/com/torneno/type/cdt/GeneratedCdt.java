package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base of the generated CDT models. A model keeps its datatype, the provider it was made with and
 * its property values by name; the generated getters and setters read and write those values.
 * A typed value given to a constructor holds the property values as a map keyed by property name;
 * the model reads and writes that map, so setting a property changes the typed value too (as
 * FormService.reevaluate relies on when it sets a UiConfig's updates).
 */
public abstract class GeneratedCdt extends AbstractCdt {

    private final Datatype datatype;
    private final ExtendedDataTypeProvider datatypeProvider;
    private Map<String, Object> properties = new LinkedHashMap<>();

    /**
     * The type id of the value is resolved through the provider.
     */
    protected GeneratedCdt(TypedValue tv, ExtendedDataTypeProvider edtp) {
        this(edtp.getType(tv.getInstanceType()), edtp);
        putAll(tv.getValue());
    }

    protected GeneratedCdt(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        this(itv.getDatatype(), edtp);
        putAll(itv.getValue());
    }

    /**
     * An empty model: every property unset.
     */
    protected GeneratedCdt(Datatype datatype, ExtendedDataTypeProvider edtp) {
        this.datatype = datatype;
        this.datatypeProvider = edtp;
    }

    @SuppressWarnings("unchecked")
    private void putAll(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("A CDT value must be a map of properties, got " + value.getClass().getName());
        }
        properties = (Map<String, Object>) value;
    }

    /**
     * Builds the model of the given value, made with this model's provider.
     */
    public abstract <T> T create(IsTypedValue itv);

    /**
     * @return the model's datatype
     */
    public Datatype datatype() {
        return datatype;
    }

    /**
     * @return a copy of the property values by name, the value of the model as a typed value
     */
    public Map<String, Object> value() {
        return new LinkedHashMap<>(properties);
    }

    protected ExtendedDataTypeProvider getDatatypeProvider() {
        return datatypeProvider;
    }

    /**
     * Stores the value, null included; a null value reads back as unset.
     */
    protected void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    /**
     * @return the value, or null when unset. The cast to T is unchecked.
     */
    @SuppressWarnings("unchecked")
    protected <T> T getProperty(String name) {
        return (T) properties.get(name);
    }

    /**
     * @return the value, or defaultValue when unset or null
     */
    protected <T> T getProperty(String name, T defaultValue) {
        T value = getProperty(name);
        return (value == null) ? defaultValue : value;
    }

    /**
     * @return the value as text (String.valueOf for a value that is not a String), or null when unset
     */
    protected String getStringProperty(String name) {
        Object value = properties.get(name);
        return (value == null) ? null : String.valueOf(value);
    }

    /**
     * @return the value as text, or defaultValue when unset or null
     */
    protected String getStringProperty(String name, String defaultValue) {
        String value = getStringProperty(name);
        return (value == null) ? defaultValue : value;
    }

    /**
     * @return the list held under the name, or null when unset; T is the list type and the cast is
     *         unchecked
     */
    @SuppressWarnings("unchecked")
    protected <T> T getListProperty(String name) {
        return (T) properties.get(name);
    }

    /**
     * Hash of the values in order, as the generated hashCode methods pass them.
     */
    protected static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    /**
     * Null-safe equality of two property values.
     */
    protected static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

}
