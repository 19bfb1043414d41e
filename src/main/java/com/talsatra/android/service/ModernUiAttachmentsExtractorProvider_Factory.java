/*
 * Builds ModernUiAttachmentsExtractorProvider for the component: each get() resolves the context
 * provider and passes that Context to a new instance. newInstance does the same with a Context the
 * caller already holds.
 */
package com.talsatra.android.service;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ModernUiAttachmentsExtractorProvider: each get() builds a new instance from the providers' current values.
 */
public final class ModernUiAttachmentsExtractorProvider_Factory implements Factory<ModernUiAttachmentsExtractorProvider> {
  private final Provider<Context> contextProvider;

  public ModernUiAttachmentsExtractorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModernUiAttachmentsExtractorProvider get() {
    // Makes a new object on each call; this factory caches nothing.
    return new ModernUiAttachmentsExtractorProvider(contextProvider.get());
  }

  public static ModernUiAttachmentsExtractorProvider_Factory create(Provider<Context> contextProvider) {
    return new ModernUiAttachmentsExtractorProvider_Factory(contextProvider);
  }

  public static ModernUiAttachmentsExtractorProvider newInstance(Context context) {
    return new ModernUiAttachmentsExtractorProvider(context);
  }
}
