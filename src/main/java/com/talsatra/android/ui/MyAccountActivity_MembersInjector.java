/*
 * Holds eighteen providers and, in injectMembers, asks each one once for a value and writes it
 * into an existing MyAccountActivity. Setters run from the top of the class chain down:
 * AbstractTabsActivity, then BaseTalsatraActivity, then AddEditAccountActivity, then
 * MyAccountActivity's own three. Providers are matched to setters by position, so several of the
 * same type (three AccountsProvider, three SessionManager) stay apart and can supply different
 * objects. Nothing is injected until injectMembers is called on an activity that already exists.
 */
package com.talsatra.android.ui;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing MyAccountActivity, its parents' first.
 */
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  /**
   * This and sessionManagerProvider feed the two AbstractTabsActivity setters, which are the first
   * ones injectMembers calls.
   */
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies BaseTalsatraActivity's accounts value; this is a different provider from the
   * AddEditAccountActivity and MyAccountActivity ones further down.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Supplies BaseTalsatraActivity's session; it is kept apart from sessionManagerProvider and
   * myAccountActivitySessionProvider, although all three give a SessionManager.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * This and viewModelFactoryProvider feed the AddEditAccountActivity level, which runs after
   * every BaseTalsatraActivity setter.
   */
  private final Provider<AccountsProvider> addEditAccountActivityAccountsProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * The last three providers feed MyAccountActivity's own static setters at the end of
   * injectMembers.
   */
  private final Provider<AccountsProvider> myAccountActivityAccountsProvider;

  private final Provider<SessionManager> myAccountActivitySessionProvider;

  /**
   * Its value is what showAccountToSignIn receives in MyAccountActivity.onCreate.
   */
  private final Provider<AccountValidationService> accountValidationServiceProvider;

  /**
   * Only stores the providers; no get() is called here, so no dependency is created until
   * injectMembers runs.
   */
  public MyAccountActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<AccountsProvider> addEditAccountActivityAccountsProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<AccountsProvider> myAccountActivityAccountsProvider, Provider<SessionManager> myAccountActivitySessionProvider, Provider<AccountValidationService> accountValidationServiceProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountsProvider = accountsProvider;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider = sessionProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.addEditAccountActivityAccountsProvider = addEditAccountActivityAccountsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myAccountActivityAccountsProvider = myAccountActivityAccountsProvider;
    this.myAccountActivitySessionProvider = myAccountActivitySessionProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
  }

  /**
   * Passes the arguments on in the same order, so each same-typed provider must sit in the
   * position of the setter it is meant to feed; swapping two SessionManager providers would still
   * compile.
   */
  public static MembersInjector<MyAccountActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<AccountsProvider> addEditAccountActivityAccountsProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<AccountsProvider> myAccountActivityAccountsProvider, Provider<SessionManager> myAccountActivitySessionProvider, Provider<AccountValidationService> accountValidationServiceProvider) {
    return new MyAccountActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, addEditAccountActivityAccountsProvider, viewModelFactoryProvider, myAccountActivityAccountsProvider, myAccountActivitySessionProvider, accountValidationServiceProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // The topmost level runs first; if a later setter writes the very same field, its value is the
    // one left.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProviderProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // Gets its own accounts provider, separate from the one
    // BaseTalsatraActivity_MembersInjector.injectAccounts received above.
    AddEditAccountActivity_MembersInjector.injectAccounts(instance, addEditAccountActivityAccountsProvider.get());
    AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The class's own setters run last, after all parent levels.
    injectAccounts(instance, myAccountActivityAccountsProvider.get());
    injectSession(instance, myAccountActivitySessionProvider.get());
    injectAccountValidationService(instance, accountValidationServiceProvider.get());
  }

  /**
   * Public and static like the parent-level setters called above, so the field can be set without
   * building a whole injector.
   */
  public static void injectAccounts(MyAccountActivity instance, AccountsProvider accounts) {
    // MyAccountActivity declares no accounts field itself, so this writes whichever inherited
    // accounts field the name resolves to from that class.
    instance.accounts = accounts;
  }

  public static void injectSession(MyAccountActivity instance, SessionManager session) {
    // The session field is inherited too; it is written after BaseTalsatraActivity's
    // injectSession, so if both reach the same field, this value is the one kept.
    instance.session = session;
  }

  public static void injectAccountValidationService(MyAccountActivity instance, AccountValidationService accountValidationService) {
    // This is the only field MyAccountActivity itself declares; it must not be private for this
    // same-package write to compile.
    instance.accountValidationService = accountValidationService;
  }
}
