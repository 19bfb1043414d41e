package com.talsatra.android.model.forms;

import com.fasterxml.jackson.databind.JsonNode;
import com.talsatra.android.model.FormNotMobileException;
import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.service.TypeService;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A legacy (non-SAIL) task form, read from its JSON "data": whether it is a process's start form
 * ("isStartForm"), its "fields", each with an "id", a "label" and a "value", and its "buttons", each
 * with a "label" and a "value". A form whose
 * data says it is not mobile-enabled ("mobileEnabled": false) cannot be shown.
 *
 * @deprecated legacy forms are only read for servers without SAIL
 */
@Deprecated
public class TaskForm implements FieldContainer {
    private final boolean startForm;
    private final List<Field> fields = new ArrayList<>();
    private final List<LabelValue> buttons = new ArrayList<>();

    /**
     * @throws FormNotMobileException when the form is not mobile-enabled
     */
    public TaskForm(JsonTaskForm jsonTaskForm, ComponentCreatorFactory factory, UriTemplateProvider uriTemplateProvider) {
        JsonNode data = jsonTaskForm.getData();
        if (data == null) {
            throw new IllegalArgumentException("A task form needs data");
        }
        JsonNode mobileEnabled = data.get("mobileEnabled");
        if (mobileEnabled != null && !mobileEnabled.asBoolean(true)) {
            throw new FormNotMobileException("The form is not enabled for mobile devices");
        }
        this.startForm = data.path("isStartForm").asBoolean(false);
        for (JsonNode fieldNode : data.path("fields")) {
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("label", fieldNode.path("label").asText(null));
            properties.put("saveInto", fieldNode.path("id").asText(null));
            JsonNode value = fieldNode.get("value");
            properties.put("value", value == null || value.isNull() ? null : value.asText());
            ComponentCreator creator = factory.create(fieldNode.path("type").asText(null), fieldNode.path("id").asText(null), properties);
            if (creator instanceof Field) {
                fields.add((Field) creator);
            }
        }
        for (JsonNode button : data.path("buttons")) {
            buttons.add(new LabelValue(button.path("label").asText(null), button.path("value").asText(null)));
        }
    }

    public List<Field> getFields() {
        return fields;
    }

    /**
     * @return the buttons, each submitted with the values as the button pressed
     */
    public List<LabelValue> getButtons() {
        return buttons;
    }

    public boolean isStartForm() {
        return startForm;
    }

    @Override
    public TypedValue getValuesAsDictionaryTypedValue(TypeService typeService, LabelValue next) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (LabelValue labelValue : getLabelValueTable(next).getLabelValues()) {
            values.put(labelValue.getLabel(), labelValue.getValue());
        }
        return new TypedValue(TalsatraTypeLong.DICTIONARY, values);
    }

    @Override
    public LabelValueTable getLabelValueTable(LabelValue next) {
        LabelValueTable table = new LabelValueTable();
        for (Field field : fields) {
            TypedValue value = field.getValue();
            Object raw = value == null ? null : value.getValue();
            table.add(field.getLabel(), raw == null ? null : String.valueOf(raw));
        }
        if (next != null) {
            table.add(next);
        }
        return table;
    }
}
