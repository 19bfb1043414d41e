package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAccountsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthActivity;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.AccountsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.AddAccountActivity;
import com.talsatra.android.ui.AddEditAccountActivity_MembersInjector;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.EditAccountActivity;
import com.talsatra.android.ui.EditAccountActivity_MembersInjector;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.ImageViewerActivity_MembersInjector;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.WebAuthActivity;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * The nested subcomponent implementations inject each activity's dependencies
 * from the application component's providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Held directly rather than behind a Provider, so every activity injected here receives this
   * exact Application object.
   */
  private final Application application;

  /**
   * These providers are read only inside the injection methods below. Each get() call runs when an
   * activity is injected, not when the component is built.
   */
  private Provider<AccountsProvider> accountsProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Builds the ImageViewerActivity graph: the shared base-activity members plus its own file
   * manager and intent provider.
   */
  private final class ImageViewerActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent {
    /**
     * The activity passed here is not stored. Injection works only on the instance later handed to
     * inject().
     */
    private ImageViewerActivitySubcomponentImpl(ImageViewerActivity imageViewerActivity) {}

    @Override
    public void inject(ImageViewerActivity imageViewerActivity) {
      injectImageViewerActivity(imageViewerActivity);
    }

    /**
     * Fills members in order: AbstractTabsActivity first, then BaseTalsatraActivity, then the
     * concrete activity. A later write to a field that is also written earlier overwrites the
     * earlier value. It returns the same instance it was given, and inject() discards that return
     * value.
     */
    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      // The application is written into the AbstractTabsActivity fields before any
      // BaseTalsatraActivity field, on every activity type here.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // The session manager is fetched here and again for injectSession below. Whether both calls
      // return one object depends on how sessionManagerProvider is bound.
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is created on each injection, so no two activities share
      // one.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      ImageViewerActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      // The intent provider is fetched a second time for the ImageViewerActivity-level field,
      // separately from the base-class field above.
      ImageViewerActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity before any subcomponent is built.
   */
  private final class ImageViewerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent create(ImageViewerActivity imageViewerActivity) {
      // Throws NullPointerException on a null activity, so no subcomponent ever exists for a
      // missing activity.
      Preconditions.checkNotNull(imageViewerActivity);
      return new ImageViewerActivitySubcomponentImpl(imageViewerActivity);
    }
  }

  /**
   * WebAuthActivity receives the same AddEditAccountActivity members as AddAccountActivity:
   * accounts and the view-model factory.
   */
  private final class WebAuthActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent {
    private WebAuthActivitySubcomponentImpl(WebAuthActivity webAuthActivity) {}

    @Override
    public void inject(WebAuthActivity webAuthActivity) {
      injectWebAuthActivity(webAuthActivity);
    }

    /**
     * The accounts provider is queried twice: once for the BaseTalsatraActivity field and once for
     * the AddEditAccountActivity field.
     */
    private WebAuthActivity injectWebAuthActivity(WebAuthActivity instance) {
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
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // getDaggerViewModelFactory() is called anew on every injection rather than read from a
      // field.
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class WebAuthActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent create(WebAuthActivity webAuthActivity) {
      Preconditions.checkNotNull(webAuthActivity);
      return new WebAuthActivitySubcomponentImpl(webAuthActivity);
    }
  }

  /**
   * EditAccountActivity gets everything AddAccountActivity gets, plus an account validation
   * service.
   */
  private final class EditAccountActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent {
    private EditAccountActivitySubcomponentImpl(EditAccountActivity editAccountActivity) {}

    @Override
    public void inject(EditAccountActivity editAccountActivity) {
      injectEditAccountActivity(editAccountActivity);
    }

    /**
     * Same sequence as injectAddAccountActivity, with the validation service written last.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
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
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // This is the only place in the class that reads bindAccountValidationServiceProvider.
      EditAccountActivity_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null EditAccountActivity with NullPointerException before creating its subcomponent.
   */
  private final class EditAccountActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent create(EditAccountActivity editAccountActivity) {
      Preconditions.checkNotNull(editAccountActivity);
      return new EditAccountActivitySubcomponentImpl(editAccountActivity);
    }
  }

  /**
   * AddAccountActivity takes the base members plus the AddEditAccountActivity accounts and
   * view-model factory, and no validation service.
   */
  private final class AddAccountActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent {
    private AddAccountActivitySubcomponentImpl(AddAccountActivity addAccountActivity) {}

    @Override
    public void inject(AddAccountActivity addAccountActivity) {
      injectAddAccountActivity(addAccountActivity);
    }

    /**
     * Order matters only where fields overlap. The AddEditAccountActivity accounts write comes
     * after every BaseTalsatraActivity write.
     */
    private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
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
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class AddAccountActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent create(AddAccountActivity addAccountActivity) {
      Preconditions.checkNotNull(addAccountActivity);
      return new AddAccountActivitySubcomponentImpl(addAccountActivity);
    }
  }

  /**
   * AccountsActivity has the widest graph here. It is the only one that uses the avatar cache,
   * dates and custom font download manager.
   */
  private final class AccountsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent {
    private AccountsActivitySubcomponentImpl(AccountsActivity accountsActivity) {}

    @Override
    public void inject(AccountsActivity accountsActivity) {
      injectAccountsActivity(accountsActivity);
    }

    /**
     * Configurations, session and accounts are each fetched again for AccountsActivity's own
     * fields. These are separate get() calls from the base-class ones.
     */
    private AccountsActivity injectAccountsActivity(AccountsActivity instance) {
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
      AccountsActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AccountsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AccountsActivity_MembersInjector.injectAvatarCache(instance, avatarCacheProvider.get());
      // The view-model factory is obtained per injection, as it is for the add and edit account
      // activities.
      AccountsActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AccountsActivity_MembersInjector.injectTalsatraConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // getDates() runs on each injection, so each AccountsActivity gets the result of its own
      // call.
      AccountsActivity_MembersInjector.injectDates(instance, getDates());
      AccountsActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * A null AccountsActivity fails in checkNotNull before a subcomponent is created.
   */
  private final class AccountsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent create(AccountsActivity accountsActivity) {
      Preconditions.checkNotNull(accountsActivity);
      return new AccountsActivitySubcomponentImpl(accountsActivity);
    }
  }

  /**
   * The constructor argument is ignored, as in the other subcomponents. Only the activity passed
   * to inject() is populated.
   */
  private final class RecordDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent {
    private RecordDetailsActivitySubcomponentImpl(RecordDetailsActivity recordDetailsActivity) {}

    /**
     * Delegates to injectRecordDetailsActivity for the activity passed in.
     */
    @Override
    public void inject(RecordDetailsActivity recordDetailsActivity) {
      injectRecordDetailsActivity(recordDetailsActivity);
    }
  }
}
