package com.talsatra.android.model.forms;

import com.talsatra.android.model.forms.interfaces.SupportsMultipleValueRestoration;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A form field that uploads several files. Its services are injected by the application component.
 * It holds every file value given to it, in order: its default (the "value" the interface gave),
 * then each restored one.
 */
public class MultipleFileUploadField extends Field implements SupportsMultipleValueRestoration {
    @Inject
    IntentProvider intentProvider;

    @Inject
    FormService formService;

    @Inject
    FileManager fileManager;

    @Inject
    SessionManager session;

    private final List<TypedValue> values = new ArrayList<>();

    public MultipleFileUploadField(String id, Map<String, Object> properties) {
        super(id, properties);
        setInitialValue(getDefaultValue());
    }

    /**
     * @return the value the interface gave the field, null when none
     */
    public TypedValue getDefaultValue() {
        Object value = getProperty("value");
        return value == null || value instanceof TypedValue ? (TypedValue) value : new TypedValue(null, value);
    }

    /**
     * Removes every value the field holds.
     */
    public void clearValue() {
        values.clear();
    }

    /**
     * Starts the field's values with the given one (nothing when null), after those it holds.
     */
    public void setInitialValue(TypedValue value) {
        if (value != null) {
            values.add(value);
        }
    }

    @Override
    public void updateInitialModelValue(TypedValue value) {
        if (value != null) {
            values.add(value);
        }
    }

    /**
     * @return the values the field holds, oldest first, as a list; null when it holds none
     */
    @Override
    public TypedValue getValue() {
        return values.isEmpty() ? null : new TypedValue(TalsatraTypeLong.LIST_OF_VARIANT, new ArrayList<>(values));
    }
}
