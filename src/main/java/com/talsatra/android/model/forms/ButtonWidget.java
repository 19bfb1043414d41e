package com.talsatra.android.model.forms;

import java.util.Map;

/**
 * A button of a SAIL interface: its label is shown, and pressing it saves its value; its "@action"
 * (SUBMIT, ACCEPT) tells what the press does to the form.
 */
public class ButtonWidget extends Field {

    public ButtonWidget(String id, Map<String, Object> properties) {
        super(id, properties);
    }
}
