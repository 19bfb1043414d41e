package com.talsatra.android.ui;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.widget.OfflineBannerController;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AddEditAccountActivity, its parents' first.
 */
public final class AddEditAccountActivity_MembersInjector implements MembersInjector<AddEditAccountActivity> {
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<AccountsProvider> addEditAccountActivityAccountsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddEditAccountActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<AccountsProvider> addEditAccountActivityAccountsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
  }

  public static MembersInjector<AddEditAccountActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<AccountsProvider> addEditAccountActivityAccountsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddEditAccountActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, addEditAccountActivityAccountsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddEditAccountActivity instance) {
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
    injectAccounts(instance, addEditAccountActivityAccountsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAccounts(AddEditAccountActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  public static void injectViewModelFactory(AddEditAccountActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
