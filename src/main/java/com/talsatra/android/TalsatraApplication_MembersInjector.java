/*
 * Assigns TalsatraApplication's @Inject fields from Dagger Providers. The constructor, or the
 * static create factory, stores one Provider per field. injectMembers then asks each Provider for
 * a value and writes it through the matching static inject method. The static methods can also be
 * called on their own with a ready value, so a component can set fields without going through a
 * Provider. Because they write the fields directly, those fields must stay non-private and this
 * class must stay in the same package.
 */
package com.talsatra.android;

import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AppCenterService;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TalsatraApplication_MembersInjector implements MembersInjector<TalsatraApplication> {
  /**
   * One Provider per injected field; each is only held here and not queried until injectMembers
   * runs, so constructing this class creates none of the dependencies.
   */
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<DiagnosticsService> diagnosticsServiceProvider;

  private final Provider<AppCenterService> appCenterServiceProvider;

  private final Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<TalsatraReactPackage> talsatraReactPackageProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Parameters follow the order in which the fields are declared in TalsatraApplication; the
   * distinct generic types keep each Provider bound to the right field.
   */
  public TalsatraApplication_MembersInjector(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<AppCenterService> appCenterServiceProvider,
      Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<TalsatraReactPackage> talsatraReactPackageProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountsProvider = accountsProvider;
    this.diagnosticsServiceProvider = diagnosticsServiceProvider;
    this.appCenterServiceProvider = appCenterServiceProvider;
    this.talsatraAppNetworkChangeReceiverProvider = talsatraAppNetworkChangeReceiverProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.talsatraReactPackageProvider = talsatraReactPackageProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds nothing beyond
   * creating the instance.
   */
  public static MembersInjector<TalsatraApplication> create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<AppCenterService> appCenterServiceProvider,
      Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<TalsatraReactPackage> talsatraReactPackageProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TalsatraApplication_MembersInjector(
        preferencesProvider, accountsProvider, diagnosticsServiceProvider, appCenterServiceProvider, talsatraAppNetworkChangeReceiverProvider, dispatchingAndroidInjectorProvider, talsatraReactPackageProvider, analyticsServiceProvider);
  }

  /**
   * Calls get() on every Provider each time it runs, in declaration order, so whether two
   * injections share one object depends on each Provider's scoping. If a Provider throws, the
   * sequence stops and the fields after it stay unset.
   */
  @Override
  public void injectMembers(TalsatraApplication instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAccountsProvider(instance, accountsProvider.get());
    injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
    injectAppCenterService(instance, appCenterServiceProvider.get());
    injectTalsatraAppNetworkChangeReceiver(instance, talsatraAppNetworkChangeReceiverProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectTalsatraReactPackage(instance, talsatraReactPackageProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, null included; the value is not
   * checked.
   */
  public static void injectPreferences(TalsatraApplication instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAccountsProvider(
      TalsatraApplication instance, AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  public static void injectDiagnosticsService(
      TalsatraApplication instance, DiagnosticsService diagnosticsService) {
    instance.diagnosticsService = diagnosticsService;
  }

  public static void injectAppCenterService(
      TalsatraApplication instance, AppCenterService appCenterService) {
    // The value set here is read by TalsatraInjector.init immediately after injection in onCreate.
    instance.appCenterService = appCenterService;
  }

  public static void injectTalsatraAppNetworkChangeReceiver(
      TalsatraApplication instance,
      TalsatraAppNetworkChangeReceiver talsatraAppNetworkChangeReceiver) {
    // This is the receiver instance that onCreate passes to registerReceiver.
    instance.talsatraAppNetworkChangeReceiver = talsatraAppNetworkChangeReceiver;
  }

  public static void injectDispatchingAndroidInjector(
      TalsatraApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectTalsatraReactPackage(
      TalsatraApplication instance, TalsatraReactPackage talsatraReactPackage) {
    // The package set here is the one object that the ReactNativeHost's getPackages reuses in
    // every list it returns.
    instance.talsatraReactPackage = talsatraReactPackage;
  }

  public static void injectAnalyticsService(
      TalsatraApplication instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
