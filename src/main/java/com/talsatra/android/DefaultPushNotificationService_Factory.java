/*
 * Builds DefaultPushNotificationService for Dagger from seven providers: the push cryptographer, a
 * Context, the preferences, the accounts provider, the file service, the session manager and the
 * sites task repository. The constructor takes them by position in exactly that order, and get(),
 * create and newInstance all repeat it. get() asks every provider once per instance built. create
 * only stores providers, and newInstance takes ready objects and bypasses providers entirely.
 */
package com.talsatra.android;

import android.content.Context;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DefaultPushNotificationService: each get() builds a new instance from the providers' current values.
 */
public final class DefaultPushNotificationService_Factory implements Factory<DefaultPushNotificationService> {
  private final Provider<FirebaseCryptographer> cryptographerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  public DefaultPushNotificationService_Factory(Provider<FirebaseCryptographer> cryptographerProvider, Provider<Context> contextProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<FileService> fileServiceProvider, Provider<SessionManager> sessionProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    this.cryptographerProvider = cryptographerProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountsProviderProvider = accountsProviderProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.sessionProvider = sessionProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
  }

  @Override
  public DefaultPushNotificationService get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order listed,
    // from the cryptographer first to the task repository last.
    return new DefaultPushNotificationService(cryptographerProvider.get(), contextProvider.get(), preferencesProvider.get(), accountsProviderProvider.get(), fileServiceProvider.get(), sessionProvider.get(), sitesTaskRepositoryProvider.get());
  }

  /**
   * create asks nothing of the providers; the first get() is the first time any of them is called.
   */
  public static DefaultPushNotificationService_Factory create(Provider<FirebaseCryptographer> cryptographerProvider, Provider<Context> contextProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<FileService> fileServiceProvider, Provider<SessionManager> sessionProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    return new DefaultPushNotificationService_Factory(cryptographerProvider, contextProvider, preferencesProvider, accountsProviderProvider, fileServiceProvider, sessionProvider, sitesTaskRepositoryProvider);
  }

  /**
   * newInstance leaves out the providers entirely, so all seven objects must be built beforehand.
   */
  public static DefaultPushNotificationService newInstance(FirebaseCryptographer cryptographer, Context context, TalsatraPreferences preferences, AccountsProvider accountsProvider, FileService fileService, SessionManager session, SitesTaskRepository sitesTaskRepository) {
    return new DefaultPushNotificationService(cryptographer, context, preferences, accountsProvider, fileService, session, sitesTaskRepository);
  }
}
