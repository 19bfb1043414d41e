package com.talsatra.android.service.converters;

import com.talsatra.android.service.ColumnFormat;
import com.talsatra.android.service.MediaTypes;
import com.talsatra.android.service.SessionManager;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.base.Charsets;
import com.google.common.io.ByteStreams;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * Reads the server's answer when a pending (offline) form is checked for changes before it is
 * submitted. What matters is the answer's cached form hash header; the body is any form the
 * server sends back: a SAIL or React form as typed-value JSON, or a legacy form laid out in the
 * device's column format. The typed value is returned; a legacy form, or an empty body, gives null.
 */
public class CheckPendingActionMessageConverter extends AbstractHttpMessageConverter<TypedValue> {
    private final SessionManager session;

    public CheckPendingActionMessageConverter(ColumnFormat columnFormat, SessionManager session) {
        super(MediaTypes.TALSATRA_TV, MediaType.APPLICATION_JSON, MediaTypes.forColumnFormat(columnFormat));
        this.session = session;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return TypedValue.class.isAssignableFrom(clazz);
    }

    @Override
    protected boolean canWrite(MediaType mediaType) {
        return false;
    }

    @Override
    protected TypedValue readInternal(Class<? extends TypedValue> clazz, HttpInputMessage inputMessage) throws IOException {
        String json = new String(ByteStreams.toByteArray(inputMessage.getBody()), Charsets.UTF_8);
        MediaType contentType = inputMessage.getHeaders().getContentType();
        boolean legacyForm = contentType != null
            && (contentType.includes(MediaTypes.TALSATRA_MOBILE_ONE_COLUMN) || contentType.includes(MediaTypes.TALSATRA_MOBILE_TWO_COLUMNS));
        if (legacyForm || json.trim().isEmpty()) {
            return null;
        }
        return JsonConverter.fromJson(json, new JsonContext(session.getTypeService()));
    }

    @Override
    protected void writeInternal(TypedValue typedValue, HttpOutputMessage outputMessage) throws IOException {
        throw new HttpMessageNotWritableException("Only answers are read");
    }
}
