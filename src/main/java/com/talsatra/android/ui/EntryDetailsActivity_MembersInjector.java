/*
 * Fills the injectable fields of an EntryDetailsActivity from 30 Dagger providers. create and the
 * constructor only store the providers. injectMembers later fetches values and passes them, in a
 * fixed order, to the setters of AbstractTabsActivity, BaseTalsatraActivity and
 * AbstractLinkHandlingActivity, and then to this class's own static setters. One dependency is
 * handed to the activity as the provider itself rather than as a fetched value: the
 * LoadListAvatarsHelper provider. This lets the activity decide when and how often to obtain
 * helpers.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.adapters.EventDataAdapterFactory;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.adapters.ParticipantsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so one injector can be reused across activity instances.
 * Each injection asks the providers for values again.
 */
public final class EntryDetailsActivity_MembersInjector implements MembersInjector<EntryDetailsActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * FeedService provider for the activity's own service field; feedServiceProvider, the other
   * FeedService provider, goes to the AbstractLinkHandlingActivity setter instead.
   */
  private final Provider<FeedService> serviceProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<EventDataAdapterFactory> eventDataAdapterFactoryProvider;

  private final Provider<ParticipantsAdapterFactory> participantsAdapterFactoryProvider;

  /**
   * The only provider stored into the activity rather than resolved here; this class never calls
   * its get.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  /**
   * Feeds the AbstractLinkHandlingActivity file manager setter; fileManagerProvider2 feeds the
   * activity's own fileManager field.
   */
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Resources> resourceProvider;

  /**
   * Feeds the AbstractLinkHandlingActivity setter; reactFeaturesProvider2 feeds the activity's own
   * reactFeatures field.
   */
  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<Application> appProvider;

  /**
   * Feeds the BaseTalsatraActivity session setter. sessionManagerProvider, sessionProvider2 and
   * sessionProvider3 each feed a different session field.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider2;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> sessionProvider3;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider2;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider2;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * Parameters are positional, and several types repeat: four Provider<SessionManager>, and two
   * each of AccountsProvider, FormService, FileManager, FeedService and ReactFeatures. Swapping
   * two arguments of the same type compiles but wires the wrong binding, so create must pass them
   * in exactly this order. The first 22 parameters serve the inherited setters plus the session
   * field; the last eight are specific to this activity.
   */
  public EntryDetailsActivity_MembersInjector(
      Provider<Application> appProvider,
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
      Provider<SessionManager> sessionProvider2,
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<SessionManager> sessionProvider3,
      Provider<FeedService> serviceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<EventDataAdapterFactory> eventDataAdapterFactoryProvider,
      Provider<ParticipantsAdapterFactory> participantsAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FileManager> fileManagerProvider2,
      Provider<Resources> resourceProvider,
      Provider<ReactFeatures> reactFeaturesProvider2) {
    // Assignment order differs from parameter order; only the pairing by name matters.
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.eventDataAdapterFactoryProvider = eventDataAdapterFactoryProvider;
    this.participantsAdapterFactoryProvider = participantsAdapterFactoryProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.resourceProvider = resourceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.accountsProvider = accountsProvider;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider2 = sessionProvider2;
    this.intentProvider = intentProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.sessionProvider3 = sessionProvider3;
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider2 = fileManagerProvider2;
    this.accountsProvider2 = accountsProvider2;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider2 = reactFeaturesProvider2;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider2 = formServiceProvider2;
  }

  /**
   * Mirrors the constructor's 30 parameters one for one.
   */
  public static MembersInjector<EntryDetailsActivity> create(
      Provider<Application> appProvider,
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
      Provider<SessionManager> sessionProvider2,
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<SessionManager> sessionProvider3,
      Provider<FeedService> serviceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<EventDataAdapterFactory> eventDataAdapterFactoryProvider,
      Provider<ParticipantsAdapterFactory> participantsAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FileManager> fileManagerProvider2,
      Provider<Resources> resourceProvider,
      Provider<ReactFeatures> reactFeaturesProvider2) {
    // Forwards every argument unchanged; no provider is called during construction.
    return new EntryDetailsActivity_MembersInjector(
        appProvider,
        sessionManagerProvider,
        accountsProvider,
        lockProvider,
        formServiceProvider,
        preferencesProvider,
        networkReceiverProvider,
        offlineBannerControllerProvider,
        sessionProvider,
        intentProvider,
        analyticsServiceProvider,
        offlineFormTableFactoryProvider,
        configurationsProvider,
        sessionProvider2,
        taskManagerProvider,
        fileManagerProvider,
        accountsProvider2,
        oAuthServiceProvider,
        reactFeaturesProvider,
        feedServiceProvider,
        formServiceProvider2,
        sessionProvider3,
        serviceProvider,
        feedAdapterFactoryProvider,
        eventDataAdapterFactoryProvider,
        participantsAdapterFactoryProvider,
        loadEntryAvatarTaskProvider,
        fileManagerProvider2,
        resourceProvider,
        reactFeaturesProvider2);
  }

  /**
   * Calls get once on 29 of the 30 providers, at injection time and in the order shown. An
   * exception from any get stops injection, leaving the later fields unset.
   */
  @Override
  public void injectMembers(EntryDetailsActivity instance) {
    // Inherited setters run first, from AbstractTabsActivity through BaseTalsatraActivity to
    // AbstractLinkHandlingActivity; the activity's own nine fields are filled afterwards.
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
    // Each of these eight fields gets its own get call, for example sessionProvider2 here rather
    // than the value from sessionProvider passed to the BaseTalsatraActivity setter.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // From here on the values go to this class's own setters, which assign the activity's fields
    // directly.
    injectSession(instance, sessionProvider3.get());
    injectService(instance, serviceProvider.get());
    injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    injectEventDataAdapterFactory(instance, eventDataAdapterFactoryProvider.get());
    injectParticipantsAdapterFactory(instance, participantsAdapterFactoryProvider.get());
    // Passes the provider itself, not provider.get(), so no LoadListAvatarsHelper is created
    // during injection. The activity calls get whenever it needs a helper, and whether that yields
    // a new helper each time depends on how the binding is scoped.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    injectFileManager(instance, fileManagerProvider2.get());
    injectResource(instance, resourceProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider2.get());
  }

  /**
   * Stores the argument with no null check; the direct assignment needs the field to be accessible
   * from com.talsatra.android.ui.
   */
  public static void injectSession(EntryDetailsActivity instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * Sets the field named service from serviceProvider, separate from the FeedService passed to the
   * AbstractLinkHandlingActivity setter.
   */
  public static void injectService(EntryDetailsActivity instance, FeedService service) {
    instance.service = service;
  }

  public static void injectFeedAdapterFactory(EntryDetailsActivity instance,
      FeedAdapterFactory feedAdapterFactory) {
    instance.feedAdapterFactory = feedAdapterFactory;
  }

  public static void injectEventDataAdapterFactory(EntryDetailsActivity instance,
      EventDataAdapterFactory eventDataAdapterFactory) {
    instance.eventDataAdapterFactory = eventDataAdapterFactory;
  }

  public static void injectParticipantsAdapterFactory(EntryDetailsActivity instance,
      ParticipantsAdapterFactory participantsAdapterFactory) {
    instance.participantsAdapterFactory = participantsAdapterFactory;
  }

  /**
   * Unlike the other setters, this one stores a Provider reference in the activity field rather
   * than a resolved object.
   */
  public static void injectLoadEntryAvatarTaskProvider(EntryDetailsActivity instance,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  /**
   * Receives the value from fileManagerProvider2, not from the fileManagerProvider given to
   * AbstractLinkHandlingActivity.
   */
  public static void injectFileManager(EntryDetailsActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectResource(EntryDetailsActivity instance, Resources resource) {
    instance.resource = resource;
  }

  /**
   * Last setter called by injectMembers, so reactFeatures, taken from reactFeaturesProvider2, is
   * the final field filled.
   */
  public static void injectReactFeatures(EntryDetailsActivity instance,
      ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }
}
