package com.talsatra.android.service;

import dagger.internal.Factory;

/**
 * Dagger factory for ReactActivityTracker: each get() builds a new instance from the providers' current values.
 */
public final class ReactActivityTracker_Factory implements Factory<ReactActivityTracker> {
  private static final ReactActivityTracker_Factory INSTANCE = new ReactActivityTracker_Factory();

  @Override
  public ReactActivityTracker get() {
    return new ReactActivityTracker();
  }

  public static ReactActivityTracker_Factory create() {
    return INSTANCE;
  }

  public static ReactActivityTracker newInstance() {
    return new ReactActivityTracker();
  }
}
