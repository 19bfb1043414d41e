package com.talsatra.android.model.forms;

import com.fasterxml.jackson.databind.JsonNode;
import com.talsatra.android.Json;

import java.io.IOException;

/**
 * An answer with an interface for React to render: the answer's JSON as it came, titled by its
 * "title". It is a FieldContainerWrapper, the type FormService reads every SAIL answer as, with no
 * native interface.
 */
public class ReactContainerWrapper extends FieldContainerWrapper {
    private final ReactUserInterface reactUi;

    private ReactContainerWrapper(ReactUserInterface reactUi) {
        super(null, false);
        this.reactUi = reactUi;
    }

    /**
     * @throws IOException when the JSON cannot be read
     */
    public static ReactContainerWrapper create(String json) throws IOException {
        JsonNode title = Json.mapper().readTree(json).get("title");
        return new ReactContainerWrapper(new ReactUserInterface(json, title == null || title.isNull() ? null : title.asText()));
    }

    @Override
    public ReactUserInterface getReactUi() {
        return reactUi;
    }
}
