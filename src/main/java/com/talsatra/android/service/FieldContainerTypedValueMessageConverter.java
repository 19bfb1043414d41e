package com.talsatra.android.service;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.model.forms.ComponentCreatorFactory;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.base.Charsets;
import com.google.common.io.ByteStreams;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * Reads a SAIL answer (a UI configuration, a legacy form, or the outcome of a submission) as
 * typed-value JSON and wraps it in a {@link FieldContainerWrapper} built with the session's URI
 * templates and types. The URI templates the answer carries (headers and body) are added to the
 * session first, since the wrapped form's links use them. An empty body is wrapped as no UI.
 */
public class FieldContainerTypedValueMessageConverter extends AbstractHttpMessageConverter<FieldContainerWrapper> {
    protected final SessionManager session;
    protected final DeviceAttributes deviceAttributes;

    public FieldContainerTypedValueMessageConverter(SessionManager session, DeviceAttributes deviceAttributes) {
        super(MediaTypes.TALSATRA_TV, MediaType.APPLICATION_JSON);
        this.session = session;
        this.deviceAttributes = deviceAttributes;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return clazz.isAssignableFrom(FieldContainerWrapper.class);
    }

    @Override
    protected boolean canWrite(MediaType mediaType) {
        // Answers are only read.
        return false;
    }

    @Override
    protected FieldContainerWrapper readInternal(Class<? extends FieldContainerWrapper> clazz, HttpInputMessage inputMessage) throws IOException {
        String json = new String(ByteStreams.toByteArray(inputMessage.getBody()), Charsets.UTF_8);
        HttpHeaders headers = inputMessage.getHeaders();
        session.addUriTemplatesFromSailResponse(headers, json);
        TypeService typeService = session.getTypeService();
        TypedValue response = json.trim().isEmpty() ? null : JsonConverter.fromJson(json, new JsonContext(typeService));
        FieldContainerWrapper wrapper = FieldContainerWrapper.create(response, new ComponentCreatorFactory(), session.getUriTemplateProvider(), typeService, deviceAttributes);
        return onWrapperRead(wrapper, json, headers);
    }

    /**
     * Called with each wrapper read, the JSON it was read from and the answer's headers; returns
     * the wrapper to hand to the caller. This one returns it unchanged.
     */
    protected FieldContainerWrapper onWrapperRead(FieldContainerWrapper wrapper, String json, HttpHeaders headers) {
        return wrapper;
    }

    @Override
    protected void writeInternal(FieldContainerWrapper wrapper, HttpOutputMessage outputMessage) throws IOException {
        throw new HttpMessageNotWritableException("SAIL answers are only read");
    }
}
