package com.talsatra.uri;

import java.util.LinkedHashMap;

/**
 * Builds a {@link UriTemplateProvider} that starts empty: every lookup gives null until templates
 * are registered with it.
 */
public class UriTemplateProviderBuilderImpl {

  public UriTemplateProvider build() {
    return new UriTemplateProviderImpl(new LinkedHashMap<>());
  }
}
