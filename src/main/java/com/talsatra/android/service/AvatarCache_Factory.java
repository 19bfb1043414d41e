package com.talsatra.android.service;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AvatarCache: each get() builds a new instance from the providers' current values.
 * The component hands it the application's provider as it is (create(applicationProvider)); the
 * constructor takes any Context.
 */
public final class AvatarCache_Factory implements Factory<AvatarCache> {
  private final Provider<Application> applicationProvider;

  public AvatarCache_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AvatarCache get() {
    return new AvatarCache(applicationProvider.get());
  }

  public static AvatarCache_Factory create(Provider<Application> applicationProvider) {
    return new AvatarCache_Factory(applicationProvider);
  }

  public static AvatarCache newInstance(Context context) {
    return new AvatarCache(context);
  }
}
