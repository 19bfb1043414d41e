package com.talsatra.android.model.forms;

import com.fasterxml.jackson.databind.JsonNode;
import com.talsatra.android.Json;

import java.io.IOException;

/**
 * An answer with an interface for React to render: the answer's JSON as it came, titled by its
 * "title".
 */
public class ReactContainerWrapper extends AbstractContainerWrapper {
    private final ReactUserInterface reactUi;

    private ReactContainerWrapper(ReactUserInterface reactUi) {
        this.reactUi = reactUi;
    }

    /**
     * @throws IOException when the JSON cannot be read
     */
    public static ReactContainerWrapper create(String json) throws IOException {
        JsonNode title = Json.m().readTree(json).get("title");
        return new ReactContainerWrapper(new ReactUserInterface(json, title == null || title.isNull() ? null : title.asText()));
    }

    @Override
    public ReactUserInterface getReactUi() {
        return reactUi;
    }
}
