/*
 * Builds FirebaseRegistrationService for the component: create() stores five providers, and each
 * get() makes a new service. The preferences, feed service, resources and key pair provider are
 * resolved once, when get() runs. The Firebase instance ID provider is passed through unresolved,
 * so the instance ID is fetched only when the service itself calls get() on it.
 */
package com.talsatra.android.service;

import android.content.res.Resources;
import com.google.firebase.iid.FirebaseInstanceId;
import com.talsatra.android.KeyPairProvider;
import com.talsatra.android.TalsatraPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FirebaseRegistrationService: each get() builds a new instance from the providers' current values.
 */
public final class FirebaseRegistrationService_Factory implements Factory<FirebaseRegistrationService> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<KeyPairProvider> keyPairProviderProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  public FirebaseRegistrationService_Factory(Provider<TalsatraPreferences> preferencesProvider, Provider<FeedService> feedServiceProvider, Provider<Resources> resourcesProvider, Provider<KeyPairProvider> keyPairProviderProvider, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    this.preferencesProvider = preferencesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.keyPairProviderProvider = keyPairProviderProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }

  @Override
  public FirebaseRegistrationService get() {
    // The arguments follow the constructor's order: four resolved values, then the instance ID
    // provider itself. Calling get() on it here would not match the constructor, which takes a
    // Provider in that position.
    return new FirebaseRegistrationService(preferencesProvider.get(), feedServiceProvider.get(), resourcesProvider.get(), keyPairProviderProvider.get(), firebaseInstanceIdProvider);
  }

  public static FirebaseRegistrationService_Factory create(Provider<TalsatraPreferences> preferencesProvider, Provider<FeedService> feedServiceProvider, Provider<Resources> resourcesProvider, Provider<KeyPairProvider> keyPairProviderProvider, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    return new FirebaseRegistrationService_Factory(preferencesProvider, feedServiceProvider, resourcesProvider, keyPairProviderProvider, firebaseInstanceIdProvider);
  }

  /**
   * Builds a service without the factory. The caller supplies four ready values and the instance
   * ID provider, in the constructor's order.
   */
  public static FirebaseRegistrationService newInstance(TalsatraPreferences preferences, FeedService feedService, Resources resources, KeyPairProvider keyPairProvider, Provider<FirebaseInstanceId> firebaseInstanceId) {
    return new FirebaseRegistrationService(preferences, feedService, resources, keyPairProvider, firebaseInstanceId);
  }
}
