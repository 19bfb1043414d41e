package com.talsatra.android.database;

import dagger.internal.Factory;

/**
 * Dagger factory for DeviceStatusRepository: each get() builds a new instance from the providers' current values.
 */
public final class DeviceStatusRepository_Factory implements Factory<DeviceStatusRepository> {
  private static final DeviceStatusRepository_Factory INSTANCE = new DeviceStatusRepository_Factory();

  @Override
  public DeviceStatusRepository get() {
    return new DeviceStatusRepository();
  }

  public static DeviceStatusRepository_Factory create() {
    return INSTANCE;
  }

  public static DeviceStatusRepository newInstance() {
    return new DeviceStatusRepository();
  }
}
