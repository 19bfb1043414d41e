package com.talsatra.uri;

import javax.xml.namespace.QName;

/**
 * Datatype names used in {@link UriTemplateKey}s.
 */
public final class UriTemplateConstants {

  /**
   * The datatype name of templates that belong to no particular datatype; such templates are told
   * apart by their rel alone.
   */
  public static final QName DEFERRED = new QName("http://www.talsatra.com/ae/types/2009", "Deferred");

  private UriTemplateConstants() {
  }
}
