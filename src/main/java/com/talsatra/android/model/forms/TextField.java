package com.talsatra.android.model.forms;

import com.torneno.core.expr.portable.cdt.Keyboard;

import java.util.Map;

/**
 * A text field; its "keyboard" property names the keyboard it asks for.
 */
public class TextField extends Field {

    public TextField(String id, Map<String, Object> properties) {
        super(id, properties);
    }

    /**
     * @return the keyboard, null when none or an unknown one is set
     */
    public Keyboard getKeyboard() {
        Object keyboard = unwrap(getProperty("keyboard"));
        if (keyboard == null) {
            return null;
        }
        try {
            return Keyboard.valueOf(String.valueOf(keyboard).toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
