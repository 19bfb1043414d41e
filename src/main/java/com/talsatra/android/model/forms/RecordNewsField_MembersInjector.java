/*
 * Sets the four injected members of an existing RecordNewsField. For three of them, injectMembers
 * calls get() on the session manager, feed service and feed adapter factory providers and passes
 * each result to its static setter. The fourth, the LoadListAvatarsHelper provider, is passed
 * through as the Provider itself, so the field can obtain helpers later.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing RecordNewsField, its parents' first.
 */
public final class RecordNewsField_MembersInjector implements MembersInjector<RecordNewsField> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  /**
   * Holds a Provider of LoadListAvatarsHelper. The name doubles "Provider" because the field it
   * fills is itself a provider.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  public RecordNewsField_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<FeedService> feedServiceProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
  }

  public static MembersInjector<RecordNewsField> create(Provider<SessionManager> sessionManagerProvider, Provider<FeedService> feedServiceProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    return new RecordNewsField_MembersInjector(sessionManagerProvider, feedServiceProvider, feedAdapterFactoryProvider, loadEntryAvatarTaskProviderProvider);
  }

  @Override
  public void injectMembers(RecordNewsField instance) {
    // Each get() is called once per injectMembers call, and the injected field keeps that one
    // object. RecordNewsLoader receives its FeedService through its constructor, not through this
    // injector.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFeedService(instance, feedServiceProvider.get());
    injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    // No get() is called here. The RecordNewsField receives the provider, and a helper is obtained
    // only when that field's get() is called, after injection.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
  }

  public static void injectSessionManager(RecordNewsField instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFeedService(RecordNewsField instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  public static void injectFeedAdapterFactory(RecordNewsField instance, FeedAdapterFactory feedAdapterFactory) {
    instance.feedAdapterFactory = feedAdapterFactory;
  }

  public static void injectLoadEntryAvatarTaskProvider(RecordNewsField instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
