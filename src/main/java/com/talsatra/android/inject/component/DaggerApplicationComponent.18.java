package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddCommentActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesComposeMessageActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEntryDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSitesHomeActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractAttachmentAwareActivity_MembersInjector;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.AddCommentActivity;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.EntryDetailsActivity_MembersInjector;
import com.talsatra.android.ui.ReactSitesHomeActivity;
import com.talsatra.android.ui.adapters.EventDataAdapterFactory;
import com.talsatra.android.ui.adapters.ParticipantsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each supported activity gets a small subcomponent whose inject
 * method fills that activity's fields from the shared providers below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * The Application instance, handed as-is to every activity and to the adapter factories.
   */
  private final Application application;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  /**
   * Injects ComposeMessageActivity through the tabs, base and attachment-aware layers.
   */
  private final class ComposeMessageActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent {

    /**
     * The activity is only checked for null by the factory. Nothing here stores it, so injection
     * uses only the providers held by the outer component.
     */
    private ComposeMessageActivitySubcomponentImpl(ComposeMessageActivity activity) {

    }

    /**
     * Returns the same instance it was given after setting every injected field on it.
     */
    private ComposeMessageActivity injectComposeMessageActivity(ComposeMessageActivity instance) {
      // Fields are set superclass first (tabs, then base, then attachment-aware). A subclass
      // injector running later may overwrite a same-named field set by an earlier one, so keep
      // this order.
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built on every injection, so each activity gets its own
      // banner controller and none is shared between screens.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The session manager is requested again for each class that takes one. Whether these calls
      // return one shared instance depends on how sessionManagerProvider is bound, not on this
      // method.
      AbstractAttachmentAwareActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractAttachmentAwareActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ComposeMessageActivity activity) {
      injectComposeMessageActivity(activity);
    }
  }

  /**
   * Creates a ComposeMessageActivity subcomponent for one activity instance.
   */
  private final class ComposeMessageActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent create(ComposeMessageActivity activity) {
      // Rejects a null activity with a NullPointerException here, before any subcomponent exists,
      // so inject never sees null.
      Preconditions.checkNotNull(activity);
      return new ComposeMessageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects AddCommentActivity through the same layers, in the same order, as
   * ComposeMessageActivity.
   */
  private final class AddCommentActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent {

    private AddCommentActivitySubcomponentImpl(AddCommentActivity activity) {

    }

    /**
     * Mirrors injectComposeMessageActivity. A dependency added to one of these layers has to be
     * added to every inject method.
     */
    private AddCommentActivity injectAddCommentActivity(AddCommentActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractAttachmentAwareActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractAttachmentAwareActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AddCommentActivity activity) {
      injectAddCommentActivity(activity);
    }
  }

  private final class AddCommentActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent create(AddCommentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCommentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects EntryDetailsActivity, which also goes through the link-handling layer and its own
   * adapter factories.
   */
  private final class EntryDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent {

    private EntryDetailsActivitySubcomponentImpl(EntryDetailsActivity activity) {

    }

    /**
     * Builds a new adapter factory on each call from the current resources and the application.
     */
    private EventDataAdapterFactory getEventDataAdapterFactory() {
      return new EventDataAdapterFactory(getResources(), application);
    }

    /**
     * Builds a new participants factory around whatever AvatarCache the provider returns at call
     * time.
     */
    private ParticipantsAdapterFactory getParticipantsAdapterFactory() {
      return new ParticipantsAdapterFactory(avatarCacheProvider.get());
    }

    /**
     * Same base sequence as the other activities, followed by the link-handling fields and then
     * the EntryDetailsActivity fields, each layer after its superclass.
     */
    private EntryDetailsActivity injectEntryDetailsActivity(EntryDetailsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The link-handling layer takes its own session, accounts, file manager and form service
      // even though the base layer above has already set similar fields.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // These run last, so values set here are the final ones when a superclass declares a field
      // of the same name.
      EntryDetailsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      EntryDetailsActivity_MembersInjector.injectService(instance, feedServiceProvider.get());
      EntryDetailsActivity_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      EntryDetailsActivity_MembersInjector.injectEventDataAdapterFactory(instance, getEventDataAdapterFactory());
      EntryDetailsActivity_MembersInjector.injectParticipantsAdapterFactory(instance, getParticipantsAdapterFactory());
      // Passes the provider itself rather than one instance, so the activity can ask for a fresh
      // LoadListAvatarsHelper whenever it needs one instead of sharing a single one.
      EntryDetailsActivity_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      EntryDetailsActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      EntryDetailsActivity_MembersInjector.injectResource(instance, getResources());
      EntryDetailsActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      return instance;
    }

    @Override
    public void inject(EntryDetailsActivity activity) {
      injectEntryDetailsActivity(activity);
    }
  }

  private final class EntryDetailsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent create(EntryDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EntryDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ReactSitesHomeActivity. The activity passed to the constructor is not kept.
   */
  private final class ReactSitesHomeActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent {

    private ReactSitesHomeActivitySubcomponentImpl(ReactSitesHomeActivity activity) {

    }

    /**
     * All injection is done by injectReactSitesHomeActivity.
     */
    @Override
    public void inject(ReactSitesHomeActivity activity) {
      injectReactSitesHomeActivity(activity);
    }
  }
}
