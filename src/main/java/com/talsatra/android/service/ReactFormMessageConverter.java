package com.talsatra.android.service;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Json;
import com.talsatra.android.model.forms.AbstractContainerWrapper;
import com.talsatra.android.model.forms.ComponentCreatorFactory;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.talsatra.android.model.forms.ReactContainerWrapper;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Charsets;
import com.google.common.io.ByteStreams;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * Reads the answers of the modern (React) stack. An answer with a UI ("ui" set in its JSON) is
 * handed to React as it came, in a {@link ReactContainerWrapper}; any other answer (a completed
 * or discarded submission, an unchanged offline form) is read as typed-value JSON into a
 * {@link FieldContainerWrapper} that says which it was. The URI templates and datatypes the
 * answer carries are added to the session first.
 */
public class ReactFormMessageConverter extends AbstractHttpMessageConverter<AbstractContainerWrapper> {
    private static final String UI_KEY = "ui";

    protected final SessionManager session;
    protected final DeviceAttributes deviceAttributes;

    public ReactFormMessageConverter(SessionManager session, DeviceAttributes deviceAttributes) {
        super(MediaTypes.TALSATRA_TV, MediaType.APPLICATION_JSON);
        this.session = session;
        this.deviceAttributes = deviceAttributes;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return AbstractContainerWrapper.class.isAssignableFrom(clazz) || clazz.isAssignableFrom(AbstractContainerWrapper.class);
    }

    @Override
    protected boolean canWrite(MediaType mediaType) {
        // Answers are only read.
        return false;
    }

    @Override
    protected AbstractContainerWrapper readInternal(Class<? extends AbstractContainerWrapper> clazz, HttpInputMessage inputMessage) throws IOException {
        String json = new String(ByteStreams.toByteArray(inputMessage.getBody()), Charsets.UTF_8);
        session.addUriTemplatesFromSailResponse(inputMessage.getHeaders(), json);

        if (!json.trim().isEmpty()) {
            JsonNode answer = Json.mapper().readTree(json);
            session.getTypeService().registerAll(answer);
            JsonNode ui = answer.get(UI_KEY);
            if (ui != null && !ui.isNull()) {
                return ReactContainerWrapper.create(json);
            }
        }

        TypeService typeService = session.getTypeService();
        TypedValue response = json.trim().isEmpty() ? null : JsonConverter.fromJson(json, new JsonContext(typeService));
        return FieldContainerWrapper.create(response, new ComponentCreatorFactory(), session.getUriTemplateProvider(), typeService, deviceAttributes);
    }

    @Override
    protected void writeInternal(AbstractContainerWrapper wrapper, HttpOutputMessage outputMessage) throws IOException {
        throw new HttpMessageNotWritableException("React answers are only read");
    }
}
