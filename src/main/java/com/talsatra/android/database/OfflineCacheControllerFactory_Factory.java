package com.talsatra.android.database;

import dagger.internal.Factory;

/**
 * Dagger factory for OfflineCacheControllerFactory: each get() builds a new instance from the providers' current values.
 */
public final class OfflineCacheControllerFactory_Factory implements Factory<OfflineCacheControllerFactory> {
  private static final OfflineCacheControllerFactory_Factory INSTANCE = new OfflineCacheControllerFactory_Factory();

  @Override
  public OfflineCacheControllerFactory get() {
    return new OfflineCacheControllerFactory();
  }

  public static OfflineCacheControllerFactory_Factory create() {
    return INSTANCE;
  }

  public static OfflineCacheControllerFactory newInstance() {
    return new OfflineCacheControllerFactory();
  }
}
