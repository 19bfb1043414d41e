/*
 * Fills the fourteen injected fields of a ReactSailFragment from matching providers. An instance
 * built through create or the constructor holds the providers, and injectMembers then asks each
 * provider for a value and assigns it through one static setter per field. The setters can also be
 * called alone to set a single field. Because they write the fields directly, those fields must be
 * reachable from this package.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.facebook.react.ReactInstanceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactSailFragment_MembersInjector implements MembersInjector<ReactSailFragment> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks them again.
   * Whether that returns a shared or a new object is up to each provider.
   */
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<SailService> sailServiceProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  /**
   * The field name says menu items, but it supplies a FormActionManager and feeds the fragment's
   * menuItemManager field.
   */
  private final Provider<FormActionManager> menuItemManagerProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AccountsProvider> accountProvider;

  private final Provider<ReactActivityTracker> activityTrackerProvider;

  private final Provider<LocationModuleProvider> locationModuleProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<ReactEventsImpl> reactEventsImplProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  /**
   * Parameters follow the same order as create and as the assignments in injectMembers, and a swap
   * between providers of the same type would go unnoticed.
   */
  public ReactSailFragment_MembersInjector(
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<FormService> formServiceProvider,
      Provider<SailService> sailServiceProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<FormActionManager> menuItemManagerProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<ReactActivityTracker> activityTrackerProvider,
      Provider<LocationModuleProvider> locationModuleProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<ReactEventsImpl> reactEventsImplProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider) {
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.formServiceProvider = formServiceProvider;
    this.sailServiceProvider = sailServiceProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.menuItemManagerProvider = menuItemManagerProvider;
    this.intentProvider = intentProvider;
    this.accountProvider = accountProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.locationModuleProvider = locationModuleProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.reactEventsImplProvider = reactEventsImplProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ReactSailFragment> create(
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<FormService> formServiceProvider,
      Provider<SailService> sailServiceProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<FormActionManager> menuItemManagerProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<ReactActivityTracker> activityTrackerProvider,
      Provider<LocationModuleProvider> locationModuleProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<ReactEventsImpl> reactEventsImplProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider) {
    return new ReactSailFragment_MembersInjector(
        reactInstanceManagerProvider,
        sessionProvider,
        preferencesProvider,
        formServiceProvider,
        sailServiceProvider,
        deviceAttributesProvider,
        menuItemManagerProvider,
        intentProvider,
        accountProvider,
        activityTrackerProvider,
        locationModuleProvider,
        deviceStatusRepositoryProvider,
        reactEventsImplProvider,
        offlineFormManagerFactoryProvider);
  }

  /**
   * Resolves and assigns the providers one at a time in this order. If one provider throws, the
   * fields before it are already set and the rest stay unset.
   */
  @Override
  public void injectMembers(ReactSailFragment instance) {
    // The fragment's React instance manager is assigned first. Nothing later in this method
    // depends on that order.
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectSailService(instance, sailServiceProvider.get());
    injectDeviceAttributes(instance, deviceAttributesProvider.get());
    injectMenuItemManager(instance, menuItemManagerProvider.get());
    injectIntentProvider(instance, intentProvider.get());
    injectAccountProvider(instance, accountProvider.get());
    injectActivityTracker(instance, activityTrackerProvider.get());
    injectLocationModuleProvider(instance, locationModuleProvider.get());
    injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    injectReactEventsImpl(instance, reactEventsImplProvider.get());
    injectOfflineFormManagerFactory(instance, offlineFormManagerFactoryProvider.get());
  }

  /**
   * Each setter below is one plain assignment, with no null check, so a null from a provider is
   * stored as is.
   */
  public static void injectReactInstanceManager(ReactSailFragment instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  public static void injectSession(ReactSailFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectPreferences(ReactSailFragment instance,
      TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFormService(ReactSailFragment instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectSailService(ReactSailFragment instance, SailService sailService) {
    instance.sailService = sailService;
  }

  public static void injectDeviceAttributes(ReactSailFragment instance,
      DeviceAttributes deviceAttributes) {
    instance.deviceAttributes = deviceAttributes;
  }

  /**
   * Stores a FormActionManager into the field named menuItemManager.
   */
  public static void injectMenuItemManager(ReactSailFragment instance,
      FormActionManager menuItemManager) {
    instance.menuItemManager = menuItemManager;
  }

  public static void injectIntentProvider(ReactSailFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectAccountProvider(ReactSailFragment instance,
      AccountsProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void injectActivityTracker(ReactSailFragment instance,
      ReactActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  public static void injectLocationModuleProvider(ReactSailFragment instance,
      LocationModuleProvider locationModuleProvider) {
    instance.locationModuleProvider = locationModuleProvider;
  }

  public static void injectDeviceStatusRepository(ReactSailFragment instance,
      DeviceStatusRepository deviceStatusRepository) {
    instance.deviceStatusRepository = deviceStatusRepository;
  }

  public static void injectReactEventsImpl(ReactSailFragment instance,
      ReactEventsImpl reactEventsImpl) {
    instance.reactEventsImpl = reactEventsImpl;
  }

  /**
   * The last setter, matching the last call in injectMembers.
   */
  public static void injectOfflineFormManagerFactory(ReactSailFragment instance,
      OfflineFormManagerFactory offlineFormManagerFactory) {
    instance.offlineFormManagerFactory = offlineFormManagerFactory;
  }
}
