package com.talsatra.android.model.forms;

/**
 * A form that React Native renders: the interface's JSON as the server sent it, and its title.
 */
public class ReactUserInterface {
    private final String uiJson;
    private final String title;

    public ReactUserInterface(String uiJson, String title) {
        this.uiJson = uiJson;
        this.title = title;
    }

    public String getUiJson() {
        return uiJson;
    }

    /**
     * @return the form's title, null when the server gave none
     */
    public String getTitle() {
        return title;
    }
}
