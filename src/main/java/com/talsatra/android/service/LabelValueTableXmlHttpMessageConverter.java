/*
 * Serializes a label/value table into one XML string and writes its UTF-8 bytes to the request
 * body. Reading is refused twice, by canRead and by readInternal. writeInternal builds the whole
 * document in memory, escapes each label and value, then writes and flushes the bytes in one go.
 */
package com.talsatra.android.service;

import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.google.common.base.Charsets;
import com.google.common.xml.XmlEscapers;

import java.io.IOException;
import java.io.OutputStream;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;

/**
 * Writes a legacy form's values, a table of label/value pairs, as the XML the server takes for a
 * legacy form submission or save:
 * {@code <labelValueTable><labelValue><label>L</label><value>V</value></labelValue>...</labelValueTable>}.
 * A null value is written as an empty element.
 */
public class LabelValueTableXmlHttpMessageConverter extends AbstractHttpMessageConverter<LabelValueTable> {

    public LabelValueTableXmlHttpMessageConverter() {
        // application/xml is the only supported type, so Spring's base class uses it as the
        // Content-Type it writes when the caller names none.
        super(MediaType.APPLICATION_XML);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return LabelValueTable.class.isAssignableFrom(clazz);
    }

    @Override
    protected boolean canRead(MediaType mediaType) {
        // Tables are only written.
        return false;
    }

    @Override
    protected LabelValueTable readInternal(Class<? extends LabelValueTable> clazz, HttpInputMessage inputMessage) throws IOException {
        throw new HttpMessageNotReadableException("Label value tables are only written");
    }

    @Override
    protected void writeInternal(LabelValueTable table, HttpOutputMessage outputMessage) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><labelValueTable>");
        // A table whose list is null still yields an empty root element,
        // <labelValueTable></labelValueTable>, rather than an error.
        if (table.getLabelValues() != null) {
            for (LabelValue labelValue : table.getLabelValues()) {
                xml.append("<labelValue><label>")
                    .append(escape(labelValue.getLabel()))
                    .append("</label><value>")
                    .append(escape(labelValue.getValue()))
                    .append("</value></labelValue>");
            }
        }
        xml.append("</labelValueTable>");
        OutputStream body = outputMessage.getBody();
        // The bytes are UTF-8 to agree with the encoding named in the XML declaration that opens
        // the string.
        body.write(xml.toString().getBytes(Charsets.UTF_8));
        body.flush();
    }

    private static String escape(String text) {
        // Null becomes an empty string. Otherwise characters such as & and < become entities, so a
        // label A<B is written as A&lt;B and cannot break the element structure.
        return text == null ? "" : XmlEscapers.xmlContentEscaper().escape(text);
    }
}
