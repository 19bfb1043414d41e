/*
 * Turns the module's preferences method into a Provider the component can call. create() stores
 * the module and an Application provider, and get() fetches the Application only when asked, then
 * passes both to the static method. That static method is callable without a factory instance and
 * throws NullPointerException with its message if the module hands back null.
 */
package com.talsatra.android.inject.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ApplicationProvidesModule.provideSharedPreferences(): each get() asks the module again.
 */
public final class ApplicationProvidesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationProvidesModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationProvidesModule_ProvideSharedPreferencesFactory(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static ApplicationProvidesModule_ProvideSharedPreferencesFactory create(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    return new ApplicationProvidesModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationProvidesModule instance, Application application) {
    // The null check runs on every call, since the module method is unscoped and nothing is
    // cached.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
