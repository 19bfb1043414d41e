package com.talsatra.android.service;

import dagger.internal.Factory;

/**
 * Dagger factory for TalsatraCrashReporterServiceImpl: each get() builds a new instance from the providers' current values.
 */
public final class TalsatraCrashReporterServiceImpl_Factory implements Factory<TalsatraCrashReporterServiceImpl> {
  private static final TalsatraCrashReporterServiceImpl_Factory INSTANCE = new TalsatraCrashReporterServiceImpl_Factory();

  @Override
  public TalsatraCrashReporterServiceImpl get() {
    return new TalsatraCrashReporterServiceImpl();
  }

  public static TalsatraCrashReporterServiceImpl_Factory create() {
    return INSTANCE;
  }

  public static TalsatraCrashReporterServiceImpl newInstance() {
    return new TalsatraCrashReporterServiceImpl();
  }
}
