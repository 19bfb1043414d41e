package com.talsatra.android.model.forms;

import com.talsatra.android.model.forms.ComponentCreator.SupportsValueRestoration;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.json.JsonContext;

import java.util.Collections;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A field of a SAIL interface: a labelled component that saves a value. It is read from the
 * component's properties: "label", "saveInto", "disabled", "readOnly" and its "value". A property
 * named "@name" is the foreign attribute name (such as a button's "@action"), which the
 * reevaluation engine reads.
 */
public class Field extends AbstractCdt implements ComponentCreator, HasLabel, HasDisabled, SupportsValueRestoration {
    private final String id;
    private final Map<String, Object> properties;
    private boolean disabled;
    private TypedValue value;

    public Field(String id, Map<String, Object> properties) {
        this.id = id;
        this.properties = properties == null ? Collections.<String, Object>emptyMap() : properties;
        this.disabled = isTrue(this.properties.get("disabled"));
        Object initial = this.properties.get("value");
        this.value = initial == null || initial instanceof TypedValue ? (TypedValue) initial : new TypedValue(null, initial);
        for (Map.Entry<String, Object> property : this.properties.entrySet()) {
            if (property.getKey().startsWith("@")) {
                getForeignAttributes().put(new QName(JsonContext.TYPES_NAMESPACE, property.getKey().substring(1)),
                        String.valueOf(unwrap(property.getValue())));
            }
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        Object label = properties.get("label");
        return label == null ? null : String.valueOf(unwrap(label));
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isReadOnly() {
        return isTrue(properties.get("readOnly"));
    }

    @Override
    public String getSailSaveInto() {
        Object saveInto = properties.get("saveInto");
        return saveInto == null ? null : String.valueOf(unwrap(saveInto));
    }

    /**
     * @return the field's current value, null when it has none
     */
    public TypedValue getValue() {
        return value;
    }

    @Override
    public void updateInitialModelValue(TypedValue value) {
        this.value = value;
    }

    /**
     * @return the component's property of the given name, as the interface gave it
     */
    protected Object getProperty(String name) {
        return properties.get(name);
    }

    static Object unwrap(Object value) {
        return value instanceof TypedValue ? ((TypedValue) value).getValue() : value;
    }

    private static boolean isTrue(Object value) {
        Object raw = unwrap(value);
        return raw instanceof Boolean ? (Boolean) raw : raw != null && Boolean.parseBoolean(String.valueOf(raw));
    }
}
