package com.talsatra.android.widget;

import dagger.internal.Factory;

/**
 * Dagger factory for TalsatraLocationUpdatesProvider: each get() builds a new instance from the providers' current values.
 */
public final class TalsatraLocationUpdatesProvider_Factory implements Factory<TalsatraLocationUpdatesProvider> {
  private static final TalsatraLocationUpdatesProvider_Factory INSTANCE = new TalsatraLocationUpdatesProvider_Factory();

  @Override
  public TalsatraLocationUpdatesProvider get() {
    return new TalsatraLocationUpdatesProvider();
  }

  public static TalsatraLocationUpdatesProvider_Factory create() {
    return INSTANCE;
  }

  public static TalsatraLocationUpdatesProvider newInstance() {
    return new TalsatraLocationUpdatesProvider();
  }
}
