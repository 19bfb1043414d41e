/*
 * Fills a LoadAccountImagesTask's four lateinit fields from stored providers. The constructor, or
 * create(), which only forwards to it, keeps one provider per field. injectMembers() then calls
 * get() on each and passes the result to a public static setter, in the order session, file
 * service, accounts, avatar cache. The static setters take values directly, so a caller that
 * already holds the services can set one field without any provider.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LoadAccountImagesTask, its parents' first.
 */
public final class LoadAccountImagesTask_MembersInjector implements MembersInjector<LoadAccountImagesTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<FileService> serviceProvider;

  /**
   * Named after the field it fills, this is a Provider of AccountsProvider, whose get() yields the
   * AccountsProvider object itself rather than an account.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AvatarCache> cacheProvider;

  public LoadAccountImagesTask_MembersInjector(Provider<SessionManager> sessionProvider, Provider<FileService> serviceProvider, Provider<AccountsProvider> accountsProvider, Provider<AvatarCache> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
    this.accountsProvider = accountsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<LoadAccountImagesTask> create(Provider<SessionManager> sessionProvider, Provider<FileService> serviceProvider, Provider<AccountsProvider> accountsProvider, Provider<AvatarCache> cacheProvider) {
    return new LoadAccountImagesTask_MembersInjector(sessionProvider, serviceProvider, accountsProvider, cacheProvider);
  }

  @Override
  public void injectMembers(LoadAccountImagesTask instance) {
    // Each get() runs once per injection, so a second injectMembers() on the same task replaces
    // every field with whatever the providers return at that moment.
    injectSession(instance, sessionProvider.get());
    injectService(instance, serviceProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectSession(LoadAccountImagesTask instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectService(LoadAccountImagesTask instance, FileService service) {
    instance.service = service;
  }

  public static void injectAccounts(LoadAccountImagesTask instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  public static void injectCache(LoadAccountImagesTask instance, AvatarCache cache) {
    instance.cache = cache;
  }
}
