/*
 * Builds TalsatraReactPackage instances for Dagger: create() or the constructor captures fourteen
 * providers, and get() resolves twelve of them in argument order. It hands those twelve values,
 * plus the two remaining providers untouched, to newInstance, which calls the package constructor.
 * The factory keeps no state besides its final provider fields, set once, so get() may be called
 * any number of times and each call yields a separate package. Nothing is resolved before get(),
 * so building the factory never triggers creation of any dependency.
 */
package com.talsatra.android.react;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.MediaMetadataService;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.springframework.http.client.ClientHttpRequestFactory;

/**
 * Dagger factory for TalsatraReactPackage. Every get() builds a new package. Twelve dependencies are
 * resolved on that call, and two are handed over as providers for the package to resolve itself.
 */
public final class TalsatraReactPackage_Factory implements Factory<TalsatraReactPackage> {
  /**
   * None of the provider fields is null-checked. A null provider among the twelve resolved in
   * get() fails there with a NullPointerException, while a null one of the two forwarded providers
   * reaches the package as null.
   */
  private final Provider<MediaMetadataService> mediaMetadataServiceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ReactActivityTracker> reactActivityTrackerProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  /**
   * Forwarded unresolved, so the package, not this factory, decides when and how often
   * LoadListAvatarsHelper instances are obtained.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  /**
   * Also forwarded unresolved, so get() never creates a ClientHttpRequestFactory.
   */
  private final Provider<ClientHttpRequestFactory> requestFactoryProvider;

  /**
   * Only stores the providers; calling get() on them waits until this factory's get(), so
   * construction creates no dependencies.
   */
  public TalsatraReactPackage_Factory(Provider<MediaMetadataService> mediaMetadataServiceProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ReactActivityTracker> reactActivityTrackerProvider,
      Provider<FormService> formServiceProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<FeedService> feedServiceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<ClientHttpRequestFactory> requestFactoryProvider) {
    this.mediaMetadataServiceProvider = mediaMetadataServiceProvider;
    this.sessionProvider = sessionProvider;
    this.intentProvider = intentProvider;
    this.accountsProvider = accountsProvider;
    this.reactActivityTrackerProvider = reactActivityTrackerProvider;
    this.formServiceProvider = formServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.accountDataDbProvider = accountDataDbProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Implements Factory.get(), the method the injection code calls each time a TalsatraReactPackage
   * is needed.
   */
  @Override
  public TalsatraReactPackage get() {
    // Java evaluates these arguments left to right, so the media metadata service is resolved
    // first and the account data provider last. If one provider throws, the later ones are never
    // called and no package is built. Arguments 12 and 14 are the provider fields themselves, not
    // their values.
    return newInstance(mediaMetadataServiceProvider.get(), sessionProvider.get(),
        intentProvider.get(), accountsProvider.get(), reactActivityTrackerProvider.get(),
        formServiceProvider.get(), analyticsServiceProvider.get(),
        offlineFormManagerFactoryProvider.get(), fileManagerProvider.get(), 
        feedServiceProvider.get(), feedAdapterFactoryProvider.get(), 
            loadEntryAvatarTaskProvider, accountDataDbProvider.get(), requestFactoryProvider);
  }

  /**
   * Same as the constructor; each call returns a new factory that shares nothing with others
   * except the provider objects passed in.
   */
  public static TalsatraReactPackage_Factory create(
      Provider<MediaMetadataService> mediaMetadataServiceProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ReactActivityTracker> reactActivityTrackerProvider,
      Provider<FormService> formServiceProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<FeedService> feedServiceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<ClientHttpRequestFactory> requestFactoryProvider) {
    return new TalsatraReactPackage_Factory(mediaMetadataServiceProvider, sessionProvider,
        intentProvider, accountsProvider, reactActivityTrackerProvider, formServiceProvider,
        analyticsServiceProvider, offlineFormManagerFactoryProvider, fileManagerProvider,
        feedServiceProvider, feedAdapterFactoryProvider, loadEntryAvatarTaskProvider,
        accountDataDbProvider, requestFactoryProvider);
  }

  /**
   * Builds the package from values the caller already holds, bypassing the providers except the
   * two passed as Provider. The arguments are forwarded in the same order to the
   * TalsatraReactPackage constructor, so reordering either side silently swaps same-typed
   * dependencies.
   */
  public static TalsatraReactPackage newInstance(MediaMetadataService mediaMetadataService,
      SessionManager sessionProvider, IntentProvider intentProvider,
      AccountsProvider accountsProvider, ReactActivityTracker reactActivityTracker,
      FormService formServiceProvider, AnalyticsService analyticsService,
      OfflineFormManagerFactory offlineFormManagerFactory, FileManager fileManagerProvider, 
      FeedService feedService, FeedAdapterFactory feedAdapterFactory,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      AccountDataDbProvider accountDataDbProvider,
      Provider<ClientHttpRequestFactory> requestFactoryProvider) {
    // Each call creates a distinct package; whether packages share dependencies depends only on
    // what the providers returned.
    return new TalsatraReactPackage(mediaMetadataService, sessionProvider, intentProvider,
        accountsProvider, reactActivityTracker, formServiceProvider, analyticsService,
        offlineFormManagerFactory, fileManagerProvider, feedService, feedAdapterFactory,
        loadEntryAvatarTaskProvider, accountDataDbProvider, requestFactoryProvider);
  }
}
