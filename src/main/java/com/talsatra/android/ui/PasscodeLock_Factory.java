/*
 * Builds PasscodeLock instances for the component, either through get(), which reads both
 * providers on each call, or through newInstance with values the caller already has.
 */
package com.talsatra.android.ui;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PasscodeLock: each get() builds a new instance from the providers' current values.
 */
public final class PasscodeLock_Factory implements Factory<PasscodeLock> {
  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  private final Provider<TalsatraConfigurations> talsatraConfigurationosProvider;

  public PasscodeLock_Factory(Provider<TalsatraPreferences> talsatraPreferencesProvider, Provider<TalsatraConfigurations> talsatraConfigurationosProvider) {
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
    this.talsatraConfigurationosProvider = talsatraConfigurationosProvider;
  }

  /**
   * Returns a new lock on every call. Each PasscodeLock keeps its own launch and pause state, so
   * screens share that state only if the component hands out a single instance, which this factory
   * does not do by itself.
   */
  @Override
  public PasscodeLock get() {
    return new PasscodeLock(talsatraPreferencesProvider.get(), talsatraConfigurationosProvider.get());
  }

  public static PasscodeLock_Factory create(Provider<TalsatraPreferences> talsatraPreferencesProvider, Provider<TalsatraConfigurations> talsatraConfigurationosProvider) {
    return new PasscodeLock_Factory(talsatraPreferencesProvider, talsatraConfigurationosProvider);
  }

  /**
   * Skips the providers entirely and uses the two values exactly as given.
   */
  public static PasscodeLock newInstance(TalsatraPreferences talsatraPreferences, TalsatraConfigurations talsatraConfigurationos) {
    return new PasscodeLock(talsatraPreferences, talsatraConfigurationos);
  }
}
