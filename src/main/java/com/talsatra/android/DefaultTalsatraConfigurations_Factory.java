/*
 * Builds DefaultTalsatraConfigurations for Dagger from a RestrictionsManager provider and an
 * AnalyticsService provider, passed to the constructor in that order. get() asks both once per
 * instance, the restrictions manager first. create stores providers without calling them, and
 * newInstance builds from objects already in hand.
 */
package com.talsatra.android;

import android.content.RestrictionsManager;
import com.talsatra.android.service.AnalyticsService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DefaultTalsatraConfigurations: each get() builds a new instance from the providers' current values.
 */
public final class DefaultTalsatraConfigurations_Factory implements Factory<DefaultTalsatraConfigurations> {
  private final Provider<RestrictionsManager> restrictionsManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DefaultTalsatraConfigurations_Factory(Provider<RestrictionsManager> restrictionsManagerProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DefaultTalsatraConfigurations get() {
    // RestrictionsManager is Android's service for the app restrictions that a device
    // administrator sets; this factory only passes it on.
    return new DefaultTalsatraConfigurations(restrictionsManagerProvider.get(), analyticsServiceProvider.get());
  }

  public static DefaultTalsatraConfigurations_Factory create(Provider<RestrictionsManager> restrictionsManagerProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new DefaultTalsatraConfigurations_Factory(restrictionsManagerProvider, analyticsServiceProvider);
  }

  public static DefaultTalsatraConfigurations newInstance(RestrictionsManager restrictionsManager, AnalyticsService analyticsService) {
    return new DefaultTalsatraConfigurations(restrictionsManager, analyticsService);
  }
}
