package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Names of the FileMetadata type: what a file field holds for a file not uploaded yet.
 */
public final class FileMetadataConstants {

    /**
     * The qualified name the type is registered under with the type provider.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "FileMetadata");

    private FileMetadataConstants() {
    }

}
