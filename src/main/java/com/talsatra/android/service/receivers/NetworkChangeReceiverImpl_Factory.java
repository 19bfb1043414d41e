package com.talsatra.android.service.receivers;

import dagger.internal.Factory;

/**
 * Dagger factory for NetworkChangeReceiverImpl: each get() builds a new instance from the providers' current values.
 */
public final class NetworkChangeReceiverImpl_Factory implements Factory<NetworkChangeReceiverImpl> {
  private static final NetworkChangeReceiverImpl_Factory INSTANCE = new NetworkChangeReceiverImpl_Factory();

  @Override
  public NetworkChangeReceiverImpl get() {
    return new NetworkChangeReceiverImpl();
  }

  public static NetworkChangeReceiverImpl_Factory create() {
    return INSTANCE;
  }

  public static NetworkChangeReceiverImpl newInstance() {
    return new NetworkChangeReceiverImpl();
  }
}
