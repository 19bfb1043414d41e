package com.talsatra.android.service;

import com.talsatra.android.Json;
import com.talsatra.android.model.JsonTaskForm;
import com.google.common.base.Charsets;
import com.google.common.io.ByteStreams;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * Reads a legacy (non-SAIL) form, sent as JSON in the layout of the device's column format. The
 * media type it accepts follows that format, so the server lays the form out for the device.
 */
public class FormJsonMessageConverter extends AbstractHttpMessageConverter<JsonTaskForm> {

    public FormJsonMessageConverter(ColumnFormat columnFormat) {
        super(MediaTypes.forColumnFormat(columnFormat), MediaType.APPLICATION_JSON);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return JsonTaskForm.class.isAssignableFrom(clazz);
    }

    @Override
    protected boolean canWrite(MediaType mediaType) {
        // Forms are only read.
        return false;
    }

    /**
     * An empty body gives null: there is no next form.
     */
    @Override
    protected JsonTaskForm readInternal(Class<? extends JsonTaskForm> clazz, HttpInputMessage inputMessage) throws IOException {
        String json = new String(ByteStreams.toByteArray(inputMessage.getBody()), Charsets.UTF_8);
        if (json.trim().isEmpty()) {
            return null;
        }
        return Json.mapper().readValue(json, clazz);
    }

    @Override
    protected void writeInternal(JsonTaskForm form, HttpOutputMessage outputMessage) throws IOException {
        throw new HttpMessageNotWritableException("Legacy forms are only read");
    }
}
