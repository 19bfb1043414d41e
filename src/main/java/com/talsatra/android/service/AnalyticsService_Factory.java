/*
 * Builds AnalyticsService objects around a Context: get() resolves the Context provider at call
 * time, while newInstance() takes a Context already in hand.
 */
package com.talsatra.android.service;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsService: each get() builds a new instance from the providers' current values.
 */
public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  private final Provider<Context> contextProvider;

  public AnalyticsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Two calls give two AnalyticsService objects, each holding whatever Context the provider
   * returned at that moment.
   */
  @Override
  public AnalyticsService get() {
    return new AnalyticsService(contextProvider.get());
  }

  public static AnalyticsService_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsService_Factory(contextProvider);
  }

  public static AnalyticsService newInstance(Context context) {
    return new AnalyticsService(context);
  }
}
