package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBroadcastMessageFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListActivity;
import com.talsatra.android.service.AccountValidationService;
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
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.PendingFormsActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.ReactSailActivity_MembersInjector;
import com.talsatra.android.ui.SitesTaskListActivity;
import com.talsatra.android.ui.SitesTaskListActivity_MembersInjector;
import com.talsatra.android.ui.fragments.ActionsListFragment;
import com.talsatra.android.ui.fragments.ActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddAccountFragment;
import com.talsatra.android.ui.fragments.AddAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddEditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraTabListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment_MembersInjector;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects the app's activities and fragments to shared service providers. Each nested factory
 * creates a subcomponent for one instance, and that subcomponent's inject copies values from the
 * Provider fields below. Those fields must be assigned before any inject runs, or the get() calls
 * throw NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<Bus> providesBusProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  private Provider<FormsRepository> bindFormsRepositoryProvider;

  /**
   * Held for the component's whole lifetime and passed to activities as is.
   */
  private final Application application;

  private final class ActionsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent create(ActionsListFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a
      // subcomponent is never created without a target.
      Preconditions.checkNotNull(fragment);
      return new ActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ActionsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent {
    /**
     * The fragment argument is not stored. inject receives the instance again, and every value
     * comes from the outer component's providers.
     */
    private ActionsListFragmentSubcomponentImpl(ActionsListFragment fragment) {


    }

    @Override
    public void inject(ActionsListFragment fragment) {
      // The helper's return value is dropped because members are set on the passed instance in
      // place.
      injectActionsListFragment(fragment);
    }

    /**
     * Superclass members are injected before the class's own: OfflineAwareListFragment first, then
     * TalsatraTabListFragment, then ActionsListFragment. The session is set twice because each level
     * has its own injector. Each get() is a separate request, and whether the two calls return the
     * same object depends on how SessionManager is scoped.
     */
    private ActionsListFragment injectActionsListFragment(ActionsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The Provider itself is passed, not a value. The fragment can call get() whenever it needs
      // a LoadListAvatarsHelper instead of holding one fixed at injection time.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ActionsListFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ActionsListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ActionsListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      ActionsListFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      ActionsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ActionsListFragment_MembersInjector.injectFormsRepository(instance, bindFormsRepositoryProvider.get());
      return instance;
    }
  }

  private final class AddAccountFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent create(AddAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent {
    private AddAccountFragmentSubcomponentImpl(AddAccountFragment fragment) {


    }

    @Override
    public void inject(AddAccountFragment fragment) {
      injectAddAccountFragment(fragment);
    }

    /**
     * AddEditAccountFragment's members go in first, then AddAccountFragment's own. The view-model
     * factory and dates come from the component's getter methods rather than from a Provider
     * field.
     */
    private AddAccountFragment injectAddAccountFragment(AddAccountFragment instance) {
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      AddAccountFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AddAccountFragment_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddAccountFragment_MembersInjector.injectDates(instance, getDates());
      return instance;
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent create(AttachmentOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AttachmentOptionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent {
    private AttachmentOptionsDialogFragmentSubcomponentImpl(AttachmentOptionsDialogFragment fragment) {


    }

    /**
     * Nothing is injected here, so calling this leaves the fragment unchanged.
     */
    @Override
    public void inject(AttachmentOptionsDialogFragment fragment) {

    }
  }

  private final class BroadcastMessageFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent create(BroadcastMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BroadcastMessageFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BroadcastMessageFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent {
    private BroadcastMessageFragmentSubcomponentImpl(BroadcastMessageFragment fragment) {


    }

    @Override
    public void inject(BroadcastMessageFragment fragment) {
      injectBroadcastMessageFragment(fragment);
    }

    /**
     * Only the MessagePostingFragment injector runs, filling the intent provider and session.
     */
    private BroadcastMessageFragment injectBroadcastMessageFragment(BroadcastMessageFragment instance) {
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent create(ContextualRelatedActionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContextualRelatedActionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent {
    private ContextualRelatedActionsDialogFragmentSubcomponentImpl(ContextualRelatedActionsDialogFragment fragment) {


    }

    @Override
    public void inject(ContextualRelatedActionsDialogFragment fragment) {
      injectContextualRelatedActionsDialogFragment(fragment);
    }

    private ContextualRelatedActionsDialogFragment injectContextualRelatedActionsDialogFragment(ContextualRelatedActionsDialogFragment instance) {
      // The session is the only member filled for this dialog.
      ContextualRelatedActionsDialogFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * As with the other subcomponents, the activity argument is not stored.
   */
  private final class PendingFormsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent {
    private PendingFormsActivitySubcomponentImpl(PendingFormsActivity activity) {


    }

    @Override
    public void inject(PendingFormsActivity activity) {
      injectPendingFormsActivity(activity);
    }
  }

  private final class ReactSailActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent create(ReactSailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReactSailActivitySubcomponentImpl(activity);
    }
  }

  private final class ReactSailActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent {
    private ReactSailActivitySubcomponentImpl(ReactSailActivity activity) {


    }

    @Override
    public void inject(ReactSailActivity activity) {
      injectReactSailActivity(activity);
    }

    /**
     * Injection runs down the hierarchy: AbstractTabsActivity, BaseTalsatraActivity,
     * AbstractLinkHandlingActivity, then ReactSailActivity. Session, accounts, form service and
     * analytics are fetched once per level that injects them, so each level's field is filled by
     * its own get() call.
     */
    private ReactSailActivity injectReactSailActivity(ReactSailActivity instance) {
      // The Application given to this component is injected directly, with no provider in between,
      // so every activity receives the same object.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built on every injection, so no two activities share one
      // controller.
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
      // accountsProvider is queried again for this level's field, separately from the
      // BaseTalsatraActivity and AbstractLinkHandlingActivity calls above.
      ReactSailActivity_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
      ReactSailActivity_MembersInjector.injectCacheProvider(instance, cacheControllerProvider.get());
      ReactSailActivity_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      ReactSailActivity_MembersInjector.injectOfflineFormManagerFactory(instance, bindOfflineFormManagerFactoryProvider.get());
      // The React instance manager, view-model factory and resources come from component getter
      // methods; every other value here comes from a Provider field.
      ReactSailActivity_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSailActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      ReactSailActivity_MembersInjector.injectResources(instance, getResources());
      ReactSailActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactSailActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      // The Bus is set last, after every other member of the activity is in place.
      ReactSailActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }
  }

  private final class SitesTaskListActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent create(SitesTaskListActivity activity) {
      // A null activity throws NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SitesTaskListActivitySubcomponentImpl(activity);
    }
  }

  private final class SitesTaskListActivitySubcomponentImpl implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent {
    private SitesTaskListActivitySubcomponentImpl(SitesTaskListActivity activity) {


    }

    @Override
    public void inject(SitesTaskListActivity activity) {
      injectSitesTaskListActivity(activity);
    }

    /**
     * Only SitesTaskListActivity's own injector runs. Unlike ReactSailActivity, no
     * BaseTalsatraActivity or AbstractLinkHandlingActivity members are set here.
     */
    private SitesTaskListActivity injectSitesTaskListActivity(SitesTaskListActivity instance) {
      SitesTaskListActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      SitesTaskListActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      SitesTaskListActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      SitesTaskListActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      SitesTaskListActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }
}
