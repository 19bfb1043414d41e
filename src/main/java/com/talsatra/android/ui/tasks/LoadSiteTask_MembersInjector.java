/*
 * Fills the eight lateinit fields of a LoadSiteTask from providers held since construction. The
 * constructor, or create(), which only forwards to it, takes one provider per field in the fields'
 * declared order. injectMembers() calls get() on each provider once per call and hands the value
 * to a public static setter. Those setters write the Kotlin backing fields directly, which Java
 * can do because a lateinit property exposes its field with its setter's visibility.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.CountDownLatchProvider;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TemplateFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LoadSiteTask, its parents' first.
 */
public final class LoadSiteTask_MembersInjector implements MembersInjector<LoadSiteTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<SailService> sailServiceProvider;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<TemplateFactory> templatesProvider;

  /**
   * Holds a Provider of AccountsProvider. As with every field here, the name is the task's field
   * name plus Provider, and get() returns the AccountsProvider object itself.
   */
  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProviderProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * This is also a Provider of a provider. LoadSiteTask.call() uses the injected
   * CountDownLatchProvider's get(1) to make a one-count latch, which it hands to the font download
   * and then waits on for up to CUSTOM_FONT_DOWNLOAD_TIMEOUT seconds.
   */
  private final Provider<CountDownLatchProvider> countDownLatchProviderProvider;

  public LoadSiteTask_MembersInjector(Provider<SessionManager> sessionProvider, Provider<SailService> sailServiceProvider, Provider<SitesService> sitesServiceProvider, Provider<TemplateFactory> templatesProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<CustomFontDownloadManager> customFontDownloadManagerProvider, Provider<CountDownLatchProvider> countDownLatchProviderProvider) {
    this.sessionProvider = sessionProvider;
    this.sailServiceProvider = sailServiceProvider;
    this.sitesServiceProvider = sitesServiceProvider;
    this.templatesProvider = templatesProvider;
    this.accountsProviderProvider = accountsProviderProvider;
    this.accountDataDbProviderProvider = accountDataDbProviderProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
    this.countDownLatchProviderProvider = countDownLatchProviderProvider;
  }

  public static MembersInjector<LoadSiteTask> create(Provider<SessionManager> sessionProvider, Provider<SailService> sailServiceProvider, Provider<SitesService> sitesServiceProvider, Provider<TemplateFactory> templatesProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<CustomFontDownloadManager> customFontDownloadManagerProvider, Provider<CountDownLatchProvider> countDownLatchProviderProvider) {
    return new LoadSiteTask_MembersInjector(sessionProvider, sailServiceProvider, sitesServiceProvider, templatesProvider, accountsProviderProvider, accountDataDbProviderProvider, customFontDownloadManagerProvider, countDownLatchProviderProvider);
  }

  @Override
  public void injectMembers(LoadSiteTask instance) {
    // Fields are set one at a time, so a get() that throws leaves the earlier fields set and the
    // later ones uninitialized; any later read of those throws
    // UninitializedPropertyAccessException.
    injectSession(instance, sessionProvider.get());
    injectSailService(instance, sailServiceProvider.get());
    // sitesService, customFontDownloadManager and countDownLatchProvider are the three fields that
    // LoadSiteTask.call() reads, so an unset one fails there on the worker thread.
    injectSitesService(instance, sitesServiceProvider.get());
    injectTemplates(instance, templatesProvider.get());
    injectAccountsProvider(instance, accountsProviderProvider.get());
    injectAccountDataDbProvider(instance, accountDataDbProviderProvider.get());
    injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    injectCountDownLatchProvider(instance, countDownLatchProviderProvider.get());
  }

  public static void injectSession(LoadSiteTask instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectSailService(LoadSiteTask instance, SailService sailService) {
    instance.sailService = sailService;
  }

  public static void injectSitesService(LoadSiteTask instance, SitesService sitesService) {
    instance.sitesService = sitesService;
  }

  public static void injectTemplates(LoadSiteTask instance, TemplateFactory templates) {
    instance.templates = templates;
  }

  public static void injectAccountsProvider(LoadSiteTask instance, AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  public static void injectAccountDataDbProvider(LoadSiteTask instance, AccountDataDbProvider accountDataDbProvider) {
    instance.accountDataDbProvider = accountDataDbProvider;
  }

  /**
   * This and the other static setters each set one field from a value the caller already holds,
   * without touching any provider, for example to give a task a particular download manager.
   */
  public static void injectCustomFontDownloadManager(LoadSiteTask instance, CustomFontDownloadManager customFontDownloadManager) {
    instance.customFontDownloadManager = customFontDownloadManager;
  }

  public static void injectCountDownLatchProvider(LoadSiteTask instance, CountDownLatchProvider countDownLatchProvider) {
    instance.countDownLatchProvider = countDownLatchProvider;
  }
}
