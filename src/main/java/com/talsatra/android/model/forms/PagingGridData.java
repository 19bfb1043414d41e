package com.talsatra.android.model.forms;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * One page of a paging grid as the server sends it: its rows ("data"), the index of its first row
 * ("startIndex") and the number of rows in all pages ("totalCount").
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagingGridData {
    private JsonNode data;
    private int startIndex;
    private int totalCount;

    public JsonNode getData() {
        return data;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
