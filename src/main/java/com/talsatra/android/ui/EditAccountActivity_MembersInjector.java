/*
 * Builds and runs field injection for EditAccountActivity from sixteen providers. injectMembers
 * asks each provider once and hands the value to the setter of the declaring class. Thirteen
 * values go through the AbstractTabsActivity and BaseTalsatraActivity injectors, two through
 * AddEditAccountActivity's, and the last through this class's injectAccountValidationService.
 * Construction only stores the providers, so no service is created until injection. The stored
 * references never change, which lets one injector serve many activities.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an EditAccountActivity's injectable fields in three layers. First the AbstractTabsActivity
 * and BaseTalsatraActivity fields, then AddEditAccountActivity's, then its own
 * accountValidationService.
 */
public final class EditAccountActivity_MembersInjector implements MembersInjector<EditAccountActivity> {
  private final Provider<Application> appProvider;

  /**
   * Feeds AbstractTabsActivity's sessionManager field. sessionProvider, of the same type, feeds
   * BaseTalsatraActivity's session field instead.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds only BaseTalsatraActivity's accounts field.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * A second AccountsProvider source, separate from accountsProvider. It feeds
   * AddEditAccountActivity's accounts field, while the first feeds BaseTalsatraActivity's.
   */
  private final Provider<AccountsProvider> addEditAccountsProvider;

  /**
   * Supplies the ViewModelProvider.Factory for AddEditAccountActivity's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source for the one field declared on EditAccountActivity itself.
   */
  private final Provider<AccountValidationService> accountValidationServiceProvider;

  /**
   * Stores the providers as given, with no null checks and no calls to get. Two pairs of
   * parameters share a type: sessionManagerProvider with sessionProvider, and accountsProvider
   * with addEditAccountsProvider. The compiler cannot catch a swap within either pair, which would
   * build and quietly send each value to the other class's field.
   */
  public EditAccountActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> addEditAccountsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountValidationService> accountValidationServiceProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountsProvider = accountsProvider;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider = sessionProvider;
    this.intentProvider = intentProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.addEditAccountsProvider = addEditAccountsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
  }

  /**
   * Static factory that creates a new injector on each call. Its parameter list mirrors the
   * constructor's, so both must change together.
   */
  public static MembersInjector<EditAccountActivity> create(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> addEditAccountsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountValidationService> accountValidationServiceProvider) {
    return new EditAccountActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, addEditAccountsProvider, viewModelFactoryProvider, accountValidationServiceProvider);
  }

  @Override
  public void injectMembers(EditAccountActivity instance) {
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // This accounts field belongs to AddEditAccountActivity and is separate from the
    // BaseTalsatraActivity one set above.
    AddEditAccountActivity_MembersInjector.injectAccounts(instance, addEditAccountsProvider.get());
    AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountValidationService(instance, accountValidationServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so EditAccountActivity's
   * accountValidationService must be visible from this package. Being public and static, it can
   * also be called without an injector instance.
   */
  public static void injectAccountValidationService(EditAccountActivity instance,
      AccountValidationService accountValidationService) {
    instance.accountValidationService = accountValidationService;
  }
}
