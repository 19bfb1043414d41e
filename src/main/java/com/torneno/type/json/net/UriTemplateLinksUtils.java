package com.torneno.type.json.net;

import com.talsatra.uri.UriTemplate;
import com.talsatra.uri.UriTemplateKey;

/**
 * Writes URI templates as the links that com.talsatra.uri.UriTemplateLinks reads, such as
 * {@code <https://host/suite/api/tasks/{viewKey}>; rel="x-tasks"; datatype="{ns}Deferred"}.
 */
public final class UriTemplateLinksUtils {

    private UriTemplateLinksUtils() {
    }

    /**
     * @param hostPrefix put before the template, or null to write the template as it is
     */
    @SuppressWarnings("deprecation")
    public static String buildUriTemplateLink(UriTemplateKey key, UriTemplate template, String hostPrefix) {
        StringBuilder link = new StringBuilder("<");
        if (hostPrefix != null) {
            link.append(hostPrefix);
        }
        link.append(template.getTemplate()).append('>');
        if (key.getRel() != null) {
            link.append("; rel=\"").append(key.getRel()).append('"');
        }
        link.append("; datatype=\"").append(key.getDatatypeQName()).append('"');
        if (key.getType() != null) {
            link.append("; type=\"").append(key.getType()).append('"');
        }
        return link.toString();
    }
}
