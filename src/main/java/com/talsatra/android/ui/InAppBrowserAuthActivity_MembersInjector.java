/*
 * Sets three injected fields of an InAppBrowserAuthActivity from providers stored at construction:
 * the view-model factory, the custom-tabs launcher and the app configuration.
 */
package com.talsatra.android.ui;

import com.talsatra.android.TalsatraConfigurations;
import androidx.lifecycle.ViewModelProvider;
import com.talsatra.android.service.CustomTabsLauncher;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing InAppBrowserAuthActivity, its parents' first.
 */
public final class InAppBrowserAuthActivity_MembersInjector implements MembersInjector<InAppBrowserAuthActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomTabsLauncher> customTabsLauncherProvider;

  private final Provider<TalsatraConfigurations> appConfigProvider;

  /**
   * Stores the providers only; get() is not called until injectMembers.
   */
  public InAppBrowserAuthActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomTabsLauncher> customTabsLauncherProvider, Provider<TalsatraConfigurations> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customTabsLauncherProvider = customTabsLauncherProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<InAppBrowserAuthActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomTabsLauncher> customTabsLauncherProvider, Provider<TalsatraConfigurations> appConfigProvider) {
    return new InAppBrowserAuthActivity_MembersInjector(viewModelFactoryProvider, customTabsLauncherProvider, appConfigProvider);
  }

  /**
   * Calls no other injector, so only these three fields are set, each from one get() per call, in
   * the order factory, launcher, configuration.
   */
  @Override
  public void injectMembers(InAppBrowserAuthActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomTabsLauncher(instance, customTabsLauncherProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Each setter writes its field directly and can be called alone; a null argument is stored as
   * is.
   */
  public static void injectViewModelFactory(InAppBrowserAuthActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomTabsLauncher(InAppBrowserAuthActivity instance, CustomTabsLauncher customTabsLauncher) {
    instance.customTabsLauncher = customTabsLauncher;
  }

  public static void injectAppConfig(InAppBrowserAuthActivity instance, TalsatraConfigurations appConfig) {
    instance.appConfig = appConfig;
  }
}
