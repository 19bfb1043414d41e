package com.talsatra.android.service;

import com.talsatra.android.service.http.SpringHttpHeaders;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.torneno.type.json.net.CustomHttpHeaders;
import com.google.common.base.Charsets;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.OutputStream;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;

/**
 * Writes (and reads) a typed value as the server's typed-value JSON, resolving types through the
 * session's type service. A written request asks for a stateful UI and names the datatypes the app
 * already has, unless {@link #setIncludeStatefulCacheHeaders(boolean)} turned that off (offline
 * requests, which are replayed later, must not carry them).
 */
public class TypedValueHttpMessageConverter extends AbstractHttpMessageConverter<TypedValue> {
    private final TypeService typeService;
    private boolean includeStatefulCacheHeaders = true;

    public TypedValueHttpMessageConverter(TypeService typeService) {
        super(MediaTypes.TALSATRA_TV, MediaType.APPLICATION_JSON);
        this.typeService = typeService;
    }

    public void setIncludeStatefulCacheHeaders(boolean includeStatefulCacheHeaders) {
        this.includeStatefulCacheHeaders = includeStatefulCacheHeaders;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return TypedValue.class.isAssignableFrom(clazz);
    }

    @Override
    protected TypedValue readInternal(Class<? extends TypedValue> clazz, HttpInputMessage inputMessage) throws IOException {
        String json = new String(ByteStreams.toByteArray(inputMessage.getBody()), Charsets.UTF_8);
        if (json.trim().isEmpty()) {
            return null;
        }
        return JsonConverter.fromJson(json, new JsonContext(typeService));
    }

    @Override
    protected void writeInternal(TypedValue typedValue, HttpOutputMessage outputMessage) throws IOException {
        if (includeStatefulCacheHeaders) {
            SpringHttpHeaders headers = new SpringHttpHeaders(outputMessage.getHeaders());
            CustomHttpHeaders.statefulUiRequest(headers);
            if (typeService != null) {
                CustomHttpHeaders.datatypeCache(headers).writeCachedIds(typeService);
            }
        }
        OutputStream body = outputMessage.getBody();
        body.write(JsonConverter.toJson(typedValue).getBytes(Charsets.UTF_8));
        body.flush();
    }
}
