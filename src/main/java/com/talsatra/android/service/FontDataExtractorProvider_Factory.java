package com.talsatra.android.service;

import dagger.internal.Factory;

/**
 * Dagger factory for FontDataExtractorProvider: each get() builds a new instance from the providers' current values.
 */
public final class FontDataExtractorProvider_Factory implements Factory<FontDataExtractorProvider> {
  private static final FontDataExtractorProvider_Factory INSTANCE = new FontDataExtractorProvider_Factory();

  @Override
  public FontDataExtractorProvider get() {
    return new FontDataExtractorProvider();
  }

  public static FontDataExtractorProvider_Factory create() {
    return INSTANCE;
  }

  public static FontDataExtractorProvider newInstance() {
    return new FontDataExtractorProvider();
  }
}
