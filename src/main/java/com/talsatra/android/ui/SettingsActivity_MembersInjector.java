/*
 * Fills the dependency fields of a SettingsActivity from nine Providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls get on each provider in a fixed
 * order and passes the result to a static setter that writes the matching activity field. The
 * static setters hold no injector state, so they can also set a single field on their own.
 * Injection works on an activity that already exists and never creates one.
 */
package com.talsatra.android.ui;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.ClipboardProvider;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the dagger MembersInjector contract, so all field setting for a SettingsActivity goes
 * through injectMembers.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each provider field is final and set once. Whether a get call returns a new or a shared object
   * is up to that provider.
   */
  private final Provider<ActivityLock> lockProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<DiagnosticsService> diagnosticsServiceProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  /**
   * Only stores the providers and calls no get, so no dependency is built until injectMembers
   * runs.
   */
  public SettingsActivity_MembersInjector(
      Provider<ActivityLock> lockProvider,
      Provider<IntentProvider> intentProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<ClipboardProvider> clipboardProvider) {
    this.lockProvider = lockProvider;
    this.intentProvider = intentProvider;
    this.preferencesProvider = preferencesProvider;
    this.diagnosticsServiceProvider = diagnosticsServiceProvider;
    this.configurationsProvider = configurationsProvider;
    this.accountDataDbProvider = accountDataDbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.clipboardProvider = clipboardProvider;
  }

  /**
   * Static factory that returns the interface type. Every parameter has a distinct Provider type,
   * so passing two of them in swapped order fails to compile rather than misassigning a field.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ActivityLock> lockProvider,
      Provider<IntentProvider> intentProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<ClipboardProvider> clipboardProvider) {
    return new SettingsActivity_MembersInjector(lockProvider, intentProvider, preferencesProvider, diagnosticsServiceProvider, configurationsProvider, accountDataDbProvider, sessionManagerProvider, sitesTaskRepositoryProvider, clipboardProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each get runs just before its own setter. If a provider throws partway, the fields earlier
    // in this list are already set and the later ones keep their previous values.
    injectLock(instance, lockProvider.get());
    injectIntentProvider(instance, intentProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
    injectConfigurations(instance, configurationsProvider.get());
    injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    injectClipboard(instance, clipboardProvider.get());
  }

  /**
   * Each inject method writes one field of the instance directly, with no null check. A null
   * argument leaves that field null.
   */
  public static void injectLock(SettingsActivity instance, ActivityLock lock) {
    instance.lock = lock;
  }

  public static void injectIntentProvider(SettingsActivity instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectPreferences(SettingsActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDiagnosticsService(SettingsActivity instance,
      DiagnosticsService diagnosticsService) {
    instance.diagnosticsService = diagnosticsService;
  }

  public static void injectConfigurations(SettingsActivity instance,
      TalsatraConfigurations configurations) {
    instance.configurations = configurations;
  }

  public static void injectAccountDataDbProvider(SettingsActivity instance,
      AccountDataDbProvider accountDataDbProvider) {
    instance.accountDataDbProvider = accountDataDbProvider;
  }

  public static void injectSessionManager(SettingsActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSitesTaskRepository(SettingsActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }

  /**
   * Unlike the other setters, the method name here does not mirror its target field:
   * injectClipboard writes the clipboard field, not a clipboardProvider one.
   */
  public static void injectClipboard(SettingsActivity instance, ClipboardProvider clipboard) {
    instance.clipboard = clipboard;
  }
}
