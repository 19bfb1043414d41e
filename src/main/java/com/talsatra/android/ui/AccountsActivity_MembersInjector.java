/*
 * Sets every injected field of an AccountsActivity from Dagger providers. The constructor and
 * create take twenty providers in one fixed positional order and keep each in its own field.
 * injectMembers then calls get once on each provider. Fields of the base classes are written
 * through those classes' static injectors, and AccountsActivity's own fields are written last
 * through the static setters below. Several providers share a type and differ only by position, so
 * the argument order is the only thing tying each provider to its field.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Dates;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects every field up the hierarchy: AbstractTabsActivity, then BaseTalsatraActivity, then
 * AccountsActivity. Fields of the same type in different classes each get their own provider. This
 * is why there are three SessionManager providers, two AccountsProvider providers and two
 * TalsatraConfigurations providers.
 */
public final class AccountsActivity_MembersInjector implements MembersInjector<AccountsActivity> {
  /**
   * Feeds AbstractTabsActivity.app, which updateActionBar later casts to TalsatraApplication to
   * read the branding colors.
   */
  private final Provider<Application> appProvider;

  /**
   * Feeds the sessionManager field of AbstractTabsActivity, which updateActionBar reads for the
   * bold or regular title typeface.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Feeds the session field set through BaseTalsatraActivity's injector; it is separate from the
   * other two SessionManager providers, and nothing here makes the three values the same object.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  /**
   * Feeds BaseTalsatraActivity's configurations field; talsatraConfigurationsProvider has the same
   * type but goes to a different field.
   */
  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Feeds the accounts field written by this class's own injectAccounts, apart from
   * accountsProvider, which goes to the base class injector.
   */
  private final Provider<AccountsProvider> accountsProvider2;

  /**
   * Feeds the session field written by this class's own injectSession.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<AvatarCache> avatarCacheProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TalsatraConfigurations> talsatraConfigurationsProvider;

  private final Provider<Dates> datesProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Parameters are positional and several share a type, so this order must match create and the
   * argument list it forwards; swapping two same-typed parameters still compiles but puts values
   * into the wrong fields.
   */
  public AccountsActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<SessionManager> sessionProvider2,
      Provider<AvatarCache> avatarCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TalsatraConfigurations> talsatraConfigurationsProvider,
      Provider<Dates> datesProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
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
    this.accountsProvider2 = accountsProvider2;
    this.sessionProvider2 = sessionProvider2;
    this.avatarCacheProvider = avatarCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.talsatraConfigurationsProvider = talsatraConfigurationsProvider;
    this.datesProvider = datesProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, returning the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountsActivity> create(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<SessionManager> sessionProvider2,
      Provider<AvatarCache> avatarCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TalsatraConfigurations> talsatraConfigurationsProvider,
      Provider<Dates> datesProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    // Forwards all twenty providers unchanged, in constructor order.
    return new AccountsActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, accountsProvider2, sessionProvider2, avatarCacheProvider, viewModelFactoryProvider, talsatraConfigurationsProvider, datesProvider, customFontDownloadManagerProvider);
  }

  @Override
  public void injectMembers(AccountsActivity instance) {
    // The Application supplied must be a TalsatraApplication, because
    // AbstractTabsActivity.updateActionBar casts app to that type and would throw
    // ClassCastException otherwise.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Fields of BaseTalsatraActivity go through that class's static injectors; this qualified
    // injectAccounts is not the same method as the unqualified one called further down.
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance,
        offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance,
        offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // Unqualified calls from here on resolve to this class's own static setters and write through
    // an AccountsActivity reference.
    injectAccounts(instance, accountsProvider2.get());
    injectSession(instance, sessionProvider2.get());
    injectAvatarCache(instance, avatarCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTalsatraConfigurations(instance, talsatraConfigurationsProvider.get());
    injectDates(instance, datesProvider.get());
    injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
  }

  /**
   * With the parameter typed AccountsActivity, Java resolves instance.accounts to the nearest
   * accounts field visible from that class, and that field must be accessible from this package to
   * be set here.
   */
  public static void injectAccounts(AccountsActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  public static void injectSession(AccountsActivity instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAvatarCache(AccountsActivity instance, AvatarCache avatarCache) {
    instance.avatarCache = avatarCache;
  }

  public static void injectViewModelFactory(AccountsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Only the factory is stored; nothing in this injector creates a ViewModel.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTalsatraConfigurations(AccountsActivity instance,
      TalsatraConfigurations talsatraConfigurations) {
    instance.talsatraConfigurations = talsatraConfigurations;
  }

  public static void injectDates(AccountsActivity instance, Dates dates) {
    instance.dates = dates;
  }

  /**
   * Last field written; a new injected field needs a provider field, matching constructor and
   * create parameters, a call in injectMembers and a setter like these.
   */
  public static void injectCustomFontDownloadManager(AccountsActivity instance,
      CustomFontDownloadManager customFontDownloadManager) {
    instance.customFontDownloadManager = customFontDownloadManager;
  }
}
