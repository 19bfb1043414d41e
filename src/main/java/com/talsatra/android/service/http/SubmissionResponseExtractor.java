package com.talsatra.android.service.http;

import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.android.service.ColumnFormat;
import com.talsatra.android.service.FormJsonMessageConverter;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseExtractor;

/**
 * Readers of the server's answer to a form submission.
 */
public final class SubmissionResponseExtractor {

    private SubmissionResponseExtractor() {
    }

    /**
     * Reads the next legacy form of a chain. No content (204, or an empty body) means the chain
     * ended and gives null.
     */
    public static class LegacyFormExtractor implements ResponseExtractor<JsonTaskForm> {
        private final ColumnFormat columnFormat;

        public LegacyFormExtractor(ColumnFormat columnFormat) {
            this.columnFormat = columnFormat;
        }

        @Override
        public JsonTaskForm extractData(ClientHttpResponse response) throws IOException {
            if (response.getStatusCode() == HttpStatus.NO_CONTENT || response.getHeaders().getContentLength() == 0) {
                return null;
            }
            return new FormJsonMessageConverter(columnFormat).read(JsonTaskForm.class, response);
        }
    }
}
