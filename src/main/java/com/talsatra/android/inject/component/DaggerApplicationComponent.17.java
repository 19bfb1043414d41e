package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesComposeMessageActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacyMobileFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesOpenCaseActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPeoplePickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailPickerActivity;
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
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractPickerActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.LegacyMobileFormActivity;
import com.talsatra.android.ui.LegacyMobileFormActivity_MembersInjector;
import com.talsatra.android.ui.OpenCaseActivity;
import com.talsatra.android.ui.OpenCaseActivity_MembersInjector;
import com.talsatra.android.ui.PeoplePickerActivity;
import com.talsatra.android.ui.PeoplePickerActivity_MembersInjector;
import com.talsatra.android.ui.SailPickerActivity;
import com.talsatra.android.ui.SailPickerActivity_MembersInjector;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter_Factory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It keeps one provider per shared service and builds a small per-activity
 * subcomponent that copies those services into the activity's fields. Each subcomponent is an
 * inner class and reads the outer provider fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final and are read only when an activity is injected, through
   * .get(). All of them must be assigned before any subcomponent is created or injected, or the
   * inject methods will hit a null provider.
   */
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<ActivityLock> bindActivityLockProvider;
  private Provider<ReactFeatures> reactFeaturesProvider;
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
  private Provider<AccountsProvider> accountsProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<IntentProvider> bindIntentProvider;
  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
  private Provider<TaskManager> taskManagerProvider;
  private Provider<OAuthService> oAuthServiceProvider;
  private Provider<AvatarCache> avatarCacheProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;
  /**
   * The application is passed to activities as is, not through a provider, so every activity gets
   * this same instance.
   */
  private final Application application;

  /**
   * Subcomponent for LegacyMobileFormActivity. It holds no state of its own, and every dependency
   * comes from the enclosing component's providers.
   */
  private final class LegacyMobileFormActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent {
    /**
     * The activity argument is not stored. Injection works only on the instance later passed to
     * inject.
     */
    private LegacyMobileFormActivitySubcomponentImpl(LegacyMobileFormActivity activity) {
    }

    @Override
    public void inject(LegacyMobileFormActivity activity) {
      injectLegacyMobileFormActivity(activity);
    }

    /**
     * Fields are filled one injector at a time: AbstractTabsActivity, BaseTalsatraActivity,
     * AbstractLinkHandlingActivity, then LegacyMobileFormActivity. A provider such as
     * sessionManagerProvider is asked once per field, so one activity triggers several get()
     * calls. Whether those calls return the same object depends on how that binding is scoped.
     * Returns the same instance it was given.
     */
    private LegacyMobileFormActivity injectLegacyMobileFormActivity(LegacyMobileFormActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built for every injected activity, so banner state is
      // never shared between activities.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for LegacyMobileFormActivitySubcomponentImpl. Each create call builds a fresh
   * subcomponent.
   */
  private final class LegacyMobileFormActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent create(LegacyMobileFormActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new LegacyMobileFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SailPickerActivity. Like the others, it keeps no state and ignores the
   * constructor argument.
   */
  private final class SailPickerActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent {
    private SailPickerActivitySubcomponentImpl(SailPickerActivity activity) {
    }

    @Override
    public void inject(SailPickerActivity activity) {
      injectSailPickerActivity(activity);
    }

    /**
     * Same base injection as the other activities, plus the picker fields. The input method
     * manager comes from getInputMethodManager() on the enclosing component, not from a provider
     * field.
     */
    private SailPickerActivity injectSailPickerActivity(SailPickerActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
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
      AbstractPickerActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
      AbstractPickerActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      SailPickerActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      SailPickerActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class SailPickerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent create(SailPickerActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SailPickerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PeoplePickerActivity. It is the only one with its own binding, an adapter
   * provider built once per subcomponent.
   */
  private final class PeoplePickerActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent {
    private Provider<PeoplePickerAdapter> peoplePickerAdapterProvider;

    private PeoplePickerActivitySubcomponentImpl(PeoplePickerActivity activity) {

      // initialize must run before inject, because injectPeoplePickerActivity hands out
      // peoplePickerAdapterProvider, which is null until then.
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PeoplePickerActivity activity) {
      // The factory captures the outer feedServiceProvider and avatarCacheProvider references as
      // they are right now. If those fields were still null when this subcomponent was built, the
      // adapter provider would keep the nulls.
      this.peoplePickerAdapterProvider = PeoplePickerAdapter_Factory.create(feedServiceProvider, avatarCacheProvider);
    }

    @Override
    public void inject(PeoplePickerActivity activity) {
      injectPeoplePickerActivity(activity);
    }

    /**
     * Injection order matches the other activities. The last three fields belong to
     * PeoplePickerActivity itself.
     */
    private PeoplePickerActivity injectPeoplePickerActivity(PeoplePickerActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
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
      AbstractPickerActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
      AbstractPickerActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      // The activity receives the provider, not an instance, so it decides when to obtain a
      // LoadListAvatarsHelper and how many.
      PeoplePickerActivity_MembersInjector.injectLoadAvatarHelper(instance, loadListAvatarsHelperProvider);
      PeoplePickerActivity_MembersInjector.injectService(instance, feedServiceProvider.get());
      // This also passes a provider, so the activity can ask for adapters after injection. Whether
      // each request gives a new adapter depends on PeoplePickerAdapter_Factory.
      PeoplePickerActivity_MembersInjector.injectPickerAdapterProvider(instance, peoplePickerAdapterProvider);
      return instance;
    }
  }

  private final class PeoplePickerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent create(PeoplePickerActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new PeoplePickerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for OpenCaseActivity. It gets only the base fields plus a session and a feed
   * service.
   */
  private final class OpenCaseActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent {
    private OpenCaseActivitySubcomponentImpl(OpenCaseActivity activity) {
    }

    @Override
    public void inject(OpenCaseActivity activity) {
      injectOpenCaseActivity(activity);
    }

    /**
     * Besides the base injection, it sets just two fields of OpenCaseActivity. The session manager
     * provider is again asked once per field.
     */
    private OpenCaseActivity injectOpenCaseActivity(OpenCaseActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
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
      OpenCaseActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OpenCaseActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      return instance;
    }
  }

  private final class OpenCaseActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent create(OpenCaseActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new OpenCaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ComposeMessageActivity. Like the others, it ignores its constructor argument
   * and delegates inject to a private helper.
   */
  private final class ComposeMessageActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent {
    private ComposeMessageActivitySubcomponentImpl(ComposeMessageActivity activity) {
    }

    @Override
    public void inject(ComposeMessageActivity activity) {
      injectComposeMessageActivity(activity);
    }
  }
}
