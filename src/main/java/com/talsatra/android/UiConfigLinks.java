package com.talsatra.android;

import android.net.Uri;

import com.torneno.type.cdt.UiConfig;

import java.util.List;
import java.util.Map;

/**
 * The links a legacy form's UiConfig carries, by their rel: where its updates are sent and where
 * its files are uploaded.
 */
public class UiConfigLinks {
    private final Uri updateLink;
    private final Uri uploadLink;

    public UiConfigLinks(UiConfig uiConfig) {
        Object links = uiConfig.getLinks();
        updateLink = find(links, "update");
        uploadLink = find(links, "upload");
    }

    /**
     * @return where the form's updates are sent, null when the UiConfig has no such link
     */
    public Uri getUpdateLink() {
        return updateLink;
    }

    /**
     * @return where the form's files are uploaded, null when the UiConfig has no such link
     */
    public Uri getUploadLink() {
        return uploadLink;
    }

    private static Uri find(Object links, String rel) {
        if (!(links instanceof List)) {
            return null;
        }
        for (Object link : (List<?>) links) {
            if (link instanceof Map && rel.equals(((Map<?, ?>) link).get("rel"))) {
                Object href = ((Map<?, ?>) link).get("href");
                return href == null ? null : Uri.parse(href.toString());
            }
        }
        return null;
    }
}
