package com.talsatra.android.model.records;

/**
 * An action a record list offers in its action bar: its title, its icon (a Font Awesome icon id)
 * and its link, the JSON of the link value the action opens.
 */
public class RecordListAction {
    private final String title;
    private final String iconId;
    private final String link;

    public RecordListAction(String title, String iconId, String link) {
        this.title = title;
        this.iconId = iconId;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getIconId() {
        return iconId;
    }

    public String getLink() {
        return link;
    }
}
