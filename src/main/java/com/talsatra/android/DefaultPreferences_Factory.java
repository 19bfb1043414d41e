/*
 * Builds DefaultPreferences for Dagger from two providers, SharedPreferences and Application,
 * passed to the constructor in that order. get() asks each provider once per instance, create
 * wraps the pair into a new factory, and newInstance builds directly from objects already in hand.
 */
package com.talsatra.android;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DefaultPreferences: each get() builds a new instance from the providers' current values.
 */
public final class DefaultPreferences_Factory implements Factory<DefaultPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public DefaultPreferences_Factory(Provider<SharedPreferences> preferencesProvider, Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultPreferences get() {
    // Each instance reads and writes the one SharedPreferences it was given, so instances given
    // the same object see each other's settings.
    return new DefaultPreferences(preferencesProvider.get(), applicationProvider.get());
  }

  public static DefaultPreferences_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<Application> applicationProvider) {
    return new DefaultPreferences_Factory(preferencesProvider, applicationProvider);
  }

  public static DefaultPreferences newInstance(SharedPreferences preferences, Application application) {
    return new DefaultPreferences(preferences, application);
  }
}
