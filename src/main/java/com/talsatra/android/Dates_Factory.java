package com.talsatra.android;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for Dates: each get() builds a new instance from the providers' current values.
 */
public final class Dates_Factory implements Factory<Dates> {
  private final Provider<Application> applicationProvider;

  public Dates_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Dates get() {
    return new Dates(applicationProvider.get());
  }

  public static Dates_Factory create(Provider<Application> applicationProvider) {
    return new Dates_Factory(applicationProvider);
  }

  public static Dates newInstance(Application application) {
    return new Dates(application);
  }
}
