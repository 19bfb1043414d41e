package com.talsatra.android.widget;

import dagger.internal.Factory;

/**
 * Dagger factory for TalsatraChartWebViewProvider: each get() builds a new instance from the providers' current values.
 */
public final class TalsatraChartWebViewProvider_Factory implements Factory<TalsatraChartWebViewProvider> {
  private static final TalsatraChartWebViewProvider_Factory INSTANCE = new TalsatraChartWebViewProvider_Factory();

  @Override
  public TalsatraChartWebViewProvider get() {
    return new TalsatraChartWebViewProvider();
  }

  public static TalsatraChartWebViewProvider_Factory create() {
    return INSTANCE;
  }

  public static TalsatraChartWebViewProvider newInstance() {
    return new TalsatraChartWebViewProvider();
  }
}
