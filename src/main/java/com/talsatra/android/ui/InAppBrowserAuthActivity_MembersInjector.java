package com.talsatra.android.ui;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.service.DefaultCustomTabsLauncher;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing InAppBrowserAuthActivity, its parents' first.
 */
public final class InAppBrowserAuthActivity_MembersInjector implements MembersInjector<InAppBrowserAuthActivity> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<DefaultCustomTabsLauncher> customTabsLauncherProvider;

  private final Provider<TalsatraConfigurations> appConfigProvider;

  public InAppBrowserAuthActivity_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<DefaultCustomTabsLauncher> customTabsLauncherProvider, Provider<TalsatraConfigurations> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customTabsLauncherProvider = customTabsLauncherProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<InAppBrowserAuthActivity> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<DefaultCustomTabsLauncher> customTabsLauncherProvider, Provider<TalsatraConfigurations> appConfigProvider) {
    return new InAppBrowserAuthActivity_MembersInjector(viewModelFactoryProvider, customTabsLauncherProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(InAppBrowserAuthActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomTabsLauncher(instance, customTabsLauncherProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectViewModelFactory(InAppBrowserAuthActivity instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomTabsLauncher(InAppBrowserAuthActivity instance, DefaultCustomTabsLauncher customTabsLauncher) {
    instance.customTabsLauncher = customTabsLauncher;
  }

  public static void injectAppConfig(InAppBrowserAuthActivity instance, TalsatraConfigurations appConfig) {
    instance.appConfig = appConfig;
  }
}
