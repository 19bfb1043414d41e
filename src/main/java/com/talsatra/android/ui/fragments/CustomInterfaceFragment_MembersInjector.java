/*
 * Fills all ten injected fields of a CustomInterfaceFragment, one provider per field, each kept
 * since construction. CustomInterfaceFragment extends Fragment directly, so injectMembers calls
 * only this class's static setters. It calls them in field-declaration order and asks each
 * provider once per call. The setters assign package-private fields, which ties them to the
 * fragment's package. They are public, so other code can set a single field alone.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.widget.LocationUpdatesProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing CustomInterfaceFragment, its parents' first.
 */
public final class CustomInterfaceFragment_MembersInjector implements MembersInjector<CustomInterfaceFragment> {
  /**
   * There is one provider per injected field, in the fragment's declaration order. The
   * constructor, create and injectMembers all follow that order.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<AvatarCache> avatarCacheProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<LocationUpdatesProvider> locationManagerProviderProvider;

  private final Provider<LocationModuleProvider> locationModuleProviderProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Stores the ten providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public CustomInterfaceFragment_MembersInjector(Provider<FormService> formServiceProvider, Provider<AvatarCache> avatarCacheProvider, Provider<FileService> fileServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<LocationUpdatesProvider> locationManagerProviderProvider, Provider<LocationModuleProvider> locationModuleProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.formServiceProvider = formServiceProvider;
    this.avatarCacheProvider = avatarCacheProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.locationManagerProviderProvider = locationManagerProviderProvider;
    this.locationModuleProviderProvider = locationModuleProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * The ten provider types all differ, so passing two arguments in swapped order fails to compile
   * instead of wiring a wrong value.
   */
  public static MembersInjector<CustomInterfaceFragment> create(Provider<FormService> formServiceProvider, Provider<AvatarCache> avatarCacheProvider, Provider<FileService> fileServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<LocationUpdatesProvider> locationManagerProviderProvider, Provider<LocationModuleProvider> locationModuleProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new CustomInterfaceFragment_MembersInjector(formServiceProvider, avatarCacheProvider, fileServiceProvider, sessionManagerProvider, networkReceiverProvider, locationManagerProviderProvider, locationModuleProviderProvider, preferencesProvider, intentProviderProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(CustomInterfaceFragment instance) {
    // Each get() runs just before its setter. If, say, the network receiver's provider throws, the
    // form service, avatar cache, file service and session manager are already set, and the
    // remaining fields keep their previous values.
    injectFormService(instance, formServiceProvider.get());
    injectAvatarCache(instance, avatarCacheProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // The receiver is only assigned to the field here; the setter does nothing else with it.
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectLocationManagerProvider(instance, locationManagerProviderProvider.get());
    injectLocationModuleProvider(instance, locationModuleProviderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Direct write to the package-private field with no null check. A null from the provider ends up
   * in the field.
   */
  public static void injectFormService(CustomInterfaceFragment instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectAvatarCache(CustomInterfaceFragment instance, AvatarCache avatarCache) {
    instance.avatarCache = avatarCache;
  }

  public static void injectFileService(CustomInterfaceFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }

  public static void injectSessionManager(CustomInterfaceFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNetworkReceiver(CustomInterfaceFragment instance, NetworkChangeReceiverImpl networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  /**
   * The field named locationManagerProvider receives a LocationUpdatesProvider value, so its
   * provider's get() has already been called during injection.
   */
  public static void injectLocationManagerProvider(CustomInterfaceFragment instance, LocationUpdatesProvider locationManagerProvider) {
    instance.locationManagerProvider = locationManagerProvider;
  }

  public static void injectLocationModuleProvider(CustomInterfaceFragment instance, LocationModuleProvider locationModuleProvider) {
    instance.locationModuleProvider = locationModuleProvider;
  }

  public static void injectPreferences(CustomInterfaceFragment instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectIntentProvider(CustomInterfaceFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * Last in the sequence, so an analytics service is set only when all nine earlier providers
   * returned without throwing.
   */
  public static void injectAnalyticsService(CustomInterfaceFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
