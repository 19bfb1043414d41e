package com.talsatra.uri;

import javax.xml.namespace.QName;

/**
 * Where a URI template is looked up: the datatype it belongs to, its rel and its media type. It
 * builds the {@link UriTemplateKey} that a {@link UriTemplateProvider} holds the template under.
 */
public final class TemplateContext {

  private TemplateContext() {
  }

  /**
   * @return a builder of the key of a template of the datatype; set the rel and type on it
   */
  public static UriTemplateKey.Builder builder(QName datatypeQName) {
    return UriTemplateKey.builder(datatypeQName);
  }
}
