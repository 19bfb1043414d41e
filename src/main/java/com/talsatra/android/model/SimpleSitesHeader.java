package com.talsatra.android.model;

import android.net.Uri;

/**
 * The header of a site: its pages as tabs, in order, and the link to the signed-in user's profile
 * record (null when the site has none).
 */
public class SimpleSitesHeader {
    private final SimpleSitesTab[] tabs;
    private final SimpleSitesProfileLink profileLink;

    public SimpleSitesHeader(SimpleSitesTab[] tabs, SimpleSitesProfileLink profileLink) {
        this.tabs = tabs == null ? new SimpleSitesTab[0] : tabs.clone();
        this.profileLink = profileLink;
    }

    public SimpleSitesTab[] getTabs() {
        return tabs.clone();
    }

    public SimpleSitesTab getTab(int index) {
        return tabs[index];
    }

    /**
     * @return the index of the tab of the page with that url stub, -1 when no tab has it
     */
    public int getTabIndexFromStub(String stub) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].getStub() != null && tabs[i].getStub().equals(stub)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return the url stub of the tab's page, null when there is no tab at that index
     */
    public String getStubFromTabIndex(int index) {
        return index >= 0 && index < tabs.length ? tabs[index].getStub() : null;
    }

    public SimpleSitesProfileLink getProfileLink() {
        return profileLink;
    }

    /**
     * A page of the site: its title, its url stub and the page (the link the tab loads).
     */
    public static class SimpleSitesTab {
        private final String title;
        private final String stub;
        private final String page;

        public SimpleSitesTab(String title, String stub, String page) {
            this.title = title;
            this.stub = stub;
            this.page = page;
        }

        public String getTitle() {
            return title;
        }

        public String getStub() {
            return stub;
        }

        public String getPage() {
            return page;
        }
    }

    /**
     * The user's profile record: the dashboard it opens on, the record's URI and its reference.
     */
    public static class SimpleSitesProfileLink {
        private final String dashboard;
        private final Uri recordUri;
        private final String recordRef;

        public SimpleSitesProfileLink(String dashboard, Uri recordUri, String recordRef) {
            this.dashboard = dashboard;
            this.recordUri = recordUri;
            this.recordRef = recordRef;
        }

        public String getDashboard() {
            return dashboard;
        }

        public Uri getRecordUri() {
            return recordUri;
        }

        public String getRecordRef() {
            return recordRef;
        }
    }
}
