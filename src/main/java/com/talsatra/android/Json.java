package com.talsatra.android;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's shared Jackson mapper.
 */
public final class Json {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    public static ObjectMapper m() {
        return MAPPER;
    }
}
