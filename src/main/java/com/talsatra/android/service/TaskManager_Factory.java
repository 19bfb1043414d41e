/*
 * Builds TaskManager objects for Dagger from five providers, one per constructor argument and in
 * the constructor's order. The constructor and create() only keep the providers. get() resolves
 * all five and constructs a TaskManager, while newInstance() takes already-resolved values
 * instead.
 */
package com.talsatra.android.service;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TaskManager: each get() builds a new instance from the providers' current values.
 */
public final class TaskManager_Factory implements Factory<TaskManager> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  public TaskManager_Factory(Provider<FormService> formServiceProvider, Provider<FeedService> feedServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    this.formServiceProvider = formServiceProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
  }

  @Override
  public TaskManager get() {
    return new TaskManager(formServiceProvider.get(), feedServiceProvider.get(), sessionManagerProvider.get(), reactFeaturesProvider.get(), talsatraPreferencesProvider.get());
  }

  public static TaskManager_Factory create(Provider<FormService> formServiceProvider, Provider<FeedService> feedServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    return new TaskManager_Factory(formServiceProvider, feedServiceProvider, sessionManagerProvider, reactFeaturesProvider, talsatraPreferencesProvider);
  }

  /**
   * Bypasses the providers. The five values go to the constructor unchanged.
   */
  public static TaskManager newInstance(FormService formService, FeedService feedService, SessionManager sessionManager, ReactFeatures reactFeatures, TalsatraPreferences talsatraPreferences) {
    return new TaskManager(formService, feedService, sessionManager, reactFeatures, talsatraPreferences);
  }
}
