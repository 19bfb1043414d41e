package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Names of the DocumentImage type: an image shown from a stored document.
 */
public final class DocumentImageConstants {

    /**
     * The qualified name the type is registered under with the type provider.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DocumentImage");

    private DocumentImageConstants() {
    }

}
