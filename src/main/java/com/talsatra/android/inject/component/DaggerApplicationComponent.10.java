package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesCustomInterfaceFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFollowersPostFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailFragment;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.fragments.AddEditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment_MembersInjector;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedSearchListFragment;
import com.talsatra.android.ui.fragments.FeedSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FollowersPostFragment;
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment_MembersInjector;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import com.talsatra.android.ui.fragments.PendingFormsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application. Each fragment type gets a factory that rejects a null
 * fragment and builds a small subcomponent whose inject call sets that fragment's fields from the
 * shared providers below. The inner classes are non-static, so every subcomponent reads these same
 * provider fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field must be assigned before the first inject call; a null provider throws
   * NullPointerException on get().
   */
  private Provider<Bus> providesBusProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  /**
   * Kept for the subcomponents that build objects needing the application, such as
   * LocationModuleProvider on each CustomInterfaceFragment injection.
   */
  private final Application application;

  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent create(
        GridLayoutValidationMessagesDialogFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent {
    /**
     * The fragment argument is ignored; it is taken only to match the factory's create signature.
     */
    private GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(GridLayoutValidationMessagesDialogFragment fragment) {
    }

    /**
     * GridLayoutValidationMessagesDialogFragment declares no injected members, so inject only
     * satisfies the interface.
     */
    @Override
    public void inject(GridLayoutValidationMessagesDialogFragment fragment) {
      // Nothing to inject.
    }
  }

  private final class ReactSailFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent create(
        ReactSailFragment fragment) {
      // A null fragment fails here with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ReactSailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImageViewerFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent create(
        ImageViewerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImageViewerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImageViewerFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent {
    private ImageViewerFragmentSubcomponentImpl(ImageViewerFragment fragment) {
    }

    @Override
    public void inject(ImageViewerFragment fragment) {
      injectImageViewerFragment(fragment);
    }

    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      // get() is called at injection time, so the fragment holds whatever instance the provider
      // returns at that moment.
      ImageViewerFragment_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class EditAccountFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent create(
        EditAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditAccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent {
    private EditAccountFragmentSubcomponentImpl(EditAccountFragment fragment) {
    }

    @Override
    public void inject(EditAccountFragment fragment) {
      injectEditAccountFragment(fragment);
    }

    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      // Fields declared in AddEditAccountFragment are set before the EditAccountFragment field,
      // following the class hierarchy from supertype down.
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      EditAccountFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  private final class DefaultNewsFeedListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent create(
        DefaultNewsFeedListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DefaultNewsFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DefaultNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent {
    private DefaultNewsFeedListFragmentSubcomponentImpl(DefaultNewsFeedListFragment fragment) {
    }

    @Override
    public void inject(DefaultNewsFeedListFragment fragment) {
      injectDefaultNewsFeedListFragment(fragment);
    }

    private DefaultNewsFeedListFragment injectDefaultNewsFeedListFragment(DefaultNewsFeedListFragment instance) {
      // OfflineAwareListFragment fields come first: the network receiver, the session and the
      // activity lock.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The session is set twice, once through the OfflineAwareListFragment injector and once
      // through the FeedListFragment injector, because each class declares its own field.
      // Supertype members are injected first, so both fields hold a session before the subclass
      // fields are set.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // The Provider itself is handed over, not one value, so the fragment decides when and how
      // often to call get() for an avatar helper. Passing get() here would fix a single helper at
      // injection time.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // The adapter factory comes from a component method, not a stored provider field, and is
      // fetched once per injection.
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent {
    private ContextualRelatedActionsDialogFragmentSubcomponentImpl(ContextualRelatedActionsDialogFragment fragment) {
    }

    /**
     * Delegates all field setting to the per-type inject method.
     */
    @Override
    public void inject(ContextualRelatedActionsDialogFragment fragment) {
      injectContextualRelatedActionsDialogFragment(fragment);
    }
  }

  private final class CustomInterfaceFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent create(
        CustomInterfaceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomInterfaceFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomInterfaceFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent {
    private CustomInterfaceFragmentSubcomponentImpl(CustomInterfaceFragment fragment) {
    }

    private LocationModuleProvider getLocationModuleProvider() {
      // Built anew on every call, so each injected CustomInterfaceFragment gets its own
      // LocationModuleProvider tied to the application.
      return new LocationModuleProvider(application);
    }

    @Override
    public void inject(CustomInterfaceFragment fragment) {
      injectCustomInterfaceFragment(fragment);
    }

    private CustomInterfaceFragment injectCustomInterfaceFragment(CustomInterfaceFragment instance) {
      // Every dependency is resolved at the moment of injection; a fragment injected again gets
      // fresh get() results.
      CustomInterfaceFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAvatarCache(instance, avatarCacheProvider.get());
      // The file service comes from a component method rather than a provider field.
      CustomInterfaceFragment_MembersInjector.injectFileService(instance, getFileService());
      CustomInterfaceFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      CustomInterfaceFragment_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      CustomInterfaceFragment_MembersInjector.injectLocationManagerProvider(instance, bindLocationUpdatesProvider.get());
      // Uses this subcomponent's own builder, not a shared provider.
      CustomInterfaceFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      CustomInterfaceFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      CustomInterfaceFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class FeedSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent create(
        FeedSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeedSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent {
    private FeedSearchListFragmentSubcomponentImpl(FeedSearchListFragment fragment) {
    }

    @Override
    public void inject(FeedSearchListFragment fragment) {
      injectFeedSearchListFragment(fragment);
    }

    private FeedSearchListFragment injectFeedSearchListFragment(FeedSearchListFragment instance) {
      // Same sequence as for DefaultNewsFeedListFragment, with the search service added last for
      // the FeedSearchListFragment field.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      // Set after all FeedListFragment fields, matching the supertype-first order.
      FeedSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class PendingFormsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent create(
        PendingFormsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PendingFormsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PendingFormsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent {
    private PendingFormsListFragmentSubcomponentImpl(PendingFormsListFragment fragment) {
    }

    @Override
    public void inject(PendingFormsListFragment fragment) {
      injectPendingFormsListFragment(fragment);
    }

    private PendingFormsListFragment injectPendingFormsListFragment(PendingFormsListFragment instance) {
      // PendingFormsListFragment shares the offline-aware fields with the feed lists but takes its
      // avatar helper provider through the TalsatraListFragment injector instead of
      // FeedListFragment.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // The event bus is injected only into PendingFormsListFragment among the fragments shown.
      PendingFormsListFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PendingFormsListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // Adapter and view model factories come from component methods, fetched once per injection.
      PendingFormsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      PendingFormsListFragment_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      PendingFormsListFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      PendingFormsListFragment_MembersInjector.injectOfflineFormManagerFactory(instance, bindOfflineFormManagerFactoryProvider.get());
      return instance;
    }
  }

  private final class FollowersPostFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent create(
        FollowersPostFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FollowersPostFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FollowersPostFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent {
    private FollowersPostFragmentSubcomponentImpl(FollowersPostFragment fragment) {
    }

    @Override
    public void inject(FollowersPostFragment fragment) {
      injectFollowersPostFragment(fragment);
    }

    private FollowersPostFragment injectFollowersPostFragment(FollowersPostFragment instance) {
      // FollowersPostFragment receives only the two MessagePostingFragment fields.
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }
}
