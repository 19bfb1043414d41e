package com.talsatra.android.model.forms;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A field whose value is chosen from options (radio buttons, checkboxes, dropdowns); the options'
 * display values are its "choiceLabels".
 */
public class MultipleChoiceField extends Field {

    public MultipleChoiceField(String id, Map<String, Object> properties) {
        super(id, properties);
    }

    /**
     * @return the options' display values in order, null when the field has none
     */
    public List<String> getOptionDisplayValues() {
        Object labels = unwrap(getProperty("choiceLabels"));
        if (!(labels instanceof List)) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (Object label : (List<?>) labels) {
            Object raw = unwrap(label);
            values.add(raw == null ? null : String.valueOf(raw));
        }
        return values;
    }
}
