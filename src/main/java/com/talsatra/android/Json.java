package com.talsatra.android;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's shared Jackson mapper.
 */
public final class Json {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * A JSON object read as a map of its members.
     */
    public static final TypeReference<HashMap<String, Object>> MAP_TYPE_REFERENCE = new TypeReference<HashMap<String, Object>>() {
    };

    private Json() {
    }

    public static ObjectMapper mapper() {
        return MAPPER;
    }

    /**
     * Reads a JSON object into a map of its members, null for null JSON.
     */
    public static Map<String, Object> convertToMap(String json) throws IOException {
        return json == null ? null : MAPPER.readValue(json, MAP_TYPE_REFERENCE);
    }
}
