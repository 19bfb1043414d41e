/*
 * Builds TalsatraAppNetworkChangeReceiver objects for Dagger, each holding the
 * DeviceStatusRepository that the provider returns at that moment.
 */
package com.talsatra.android.service.receivers;

import com.talsatra.android.database.DeviceStatusRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TalsatraAppNetworkChangeReceiver: each get() builds a new instance from the providers' current values.
 */
public final class TalsatraAppNetworkChangeReceiver_Factory implements Factory<TalsatraAppNetworkChangeReceiver> {
  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  public TalsatraAppNetworkChangeReceiver_Factory(Provider<DeviceStatusRepository> deviceStatusRepositoryProvider) {
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
  }

  @Override
  public TalsatraAppNetworkChangeReceiver get() {
    // Nothing is cached, so each call builds a receiver from a fresh provider lookup.
    return new TalsatraAppNetworkChangeReceiver(deviceStatusRepositoryProvider.get());
  }

  public static TalsatraAppNetworkChangeReceiver_Factory create(Provider<DeviceStatusRepository> deviceStatusRepositoryProvider) {
    return new TalsatraAppNetworkChangeReceiver_Factory(deviceStatusRepositoryProvider);
  }

  /**
   * For a caller that already holds the repository and needs no provider.
   */
  public static TalsatraAppNetworkChangeReceiver newInstance(DeviceStatusRepository deviceStatusRepository) {
    return new TalsatraAppNetworkChangeReceiver(deviceStatusRepository);
  }
}
