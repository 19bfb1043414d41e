package com.talsatra.android.service.http;

import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.service.ColumnFormat;
import com.talsatra.android.service.LabelValueTableXmlHttpMessageConverter;
import com.talsatra.android.service.MediaTypes;

import java.io.IOException;
import java.util.Collections;

import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.web.client.RequestCallback;

/**
 * Posts a legacy form's values as XML and asks for the next form (if any) in the layout of the
 * device's column format.
 */
public class LegacyFormSubmissionRequest implements RequestCallback {
    private final LabelValueTable form;
    private final ColumnFormat columnFormat;

    public LegacyFormSubmissionRequest(LabelValueTable form, ColumnFormat columnFormat) {
        this.form = form;
        this.columnFormat = columnFormat;
    }

    @Override
    public void doWithRequest(ClientHttpRequest request) throws IOException {
        request.getHeaders().setAccept(Collections.singletonList(MediaTypes.forColumnFormat(columnFormat)));
        // Writes the Content-Type header and the body.
        new LabelValueTableXmlHttpMessageConverter().write(form, MediaType.APPLICATION_XML, request);
    }
}
