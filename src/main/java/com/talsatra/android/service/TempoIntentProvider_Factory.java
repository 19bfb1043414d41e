package com.talsatra.android.service;

import dagger.internal.Factory;

/**
 * Dagger factory for TempoIntentProvider: each get() builds a new instance from the providers' current values.
 */
public final class TempoIntentProvider_Factory implements Factory<TempoIntentProvider> {
  private static final TempoIntentProvider_Factory INSTANCE = new TempoIntentProvider_Factory();

  @Override
  public TempoIntentProvider get() {
    return new TempoIntentProvider();
  }

  public static TempoIntentProvider_Factory create() {
    return INSTANCE;
  }

  public static TempoIntentProvider newInstance() {
    return new TempoIntentProvider();
  }
}
