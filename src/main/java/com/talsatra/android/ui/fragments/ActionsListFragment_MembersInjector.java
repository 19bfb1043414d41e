/*
 * Fills every injected field of an existing ActionsListFragment. injectMembers() first sets the
 * fields declared by OfflineAwareListFragment and TalsatraTabListFragment through those classes'
 * own injectors, then this class's seven fields, taking one value from each provider per call. The
 * avatar helper provider is handed over as a Provider, not a value, so the fragment can get a
 * helper whenever it needs one. Each static inject method writes one field and can also be used
 * with a value the caller already has.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ActionsListFragment, its parents' first.
 */
public final class ActionsListFragment_MembersInjector implements MembersInjector<ActionsListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  /**
   * Feeds the session field declared on OfflineAwareListFragment.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Named with a doubled suffix because the field it fills is itself a provider; it is passed on
   * without calling get().
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  /**
   * Feeds ActionsListFragment's own session field, which is separate from the inherited one, so
   * the fragment holds two session references, each taken from its own provider.
   */
  private final Provider<SessionManager> actionsListFragmentSessionProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<ActionsAdapterFactory> adapterFactoryProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FormsRepository> formsRepositoryProvider;

  /**
   * Stores the eleven providers without calling any of them; values are only drawn when
   * injectMembers runs.
   */
  public ActionsListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<SessionManager> actionsListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider, Provider<ActionsAdapterFactory> adapterFactoryProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FormsRepository> formsRepositoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.actionsListFragmentSessionProvider = actionsListFragmentSessionProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider = formServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.formsRepositoryProvider = formsRepositoryProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor and keeps them for later
   * injectMembers calls.
   */
  public static MembersInjector<ActionsListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<SessionManager> actionsListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider, Provider<ActionsAdapterFactory> adapterFactoryProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FormsRepository> formsRepositoryProvider) {
    return new ActionsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider, preferencesProvider, actionsListFragmentSessionProvider, feedServiceProvider, formServiceProvider, adapterFactoryProvider, reactFeaturesProvider, formsRepositoryProvider);
  }

  @Override
  public void injectMembers(ActionsListFragment instance) {
    // Ancestors' fields are set first, starting with the base class, then the intermediate tab
    // list class, and this class's fields last.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The provider itself is stored, so no avatar helper is created during injection.
    TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    injectPreferences(instance, preferencesProvider.get());
    // This sets the subclass's own session field, which hides the parent's; the earlier
    // OfflineAwareListFragment call set the inherited one.
    injectSession(instance, actionsListFragmentSessionProvider.get());
    injectFeedService(instance, feedServiceProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
    injectFormsRepository(instance, formsRepositoryProvider.get());
  }

  /**
   * Writes the field directly; like the other static setters below it, it can be used on its own
   * with a value the caller chooses.
   */
  public static void injectPreferences(ActionsListFragment instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSession(ActionsListFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectFeedService(ActionsListFragment instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  public static void injectFormService(ActionsListFragment instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectAdapterFactory(ActionsListFragment instance, ActionsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectReactFeatures(ActionsListFragment instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  public static void injectFormsRepository(ActionsListFragment instance, FormsRepository formsRepository) {
    instance.formsRepository = formsRepository;
  }
}
