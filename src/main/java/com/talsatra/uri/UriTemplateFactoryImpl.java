/*
 * Each build call makes a new UriTemplate directly through its package-private constructor.
 */
package com.talsatra.uri;

public class UriTemplateFactoryImpl implements UriTemplateFactory {

  @Override
  public UriTemplate build(String template) {
    return new UriTemplate(template);
  }
}
