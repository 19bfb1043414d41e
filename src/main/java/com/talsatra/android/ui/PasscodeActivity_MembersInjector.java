/*
 * Sets the eight injected fields of a PasscodeActivity that already exists, such as one the system
 * created. The component passes one provider per field to create or to the constructor.
 * injectMembers then takes one value from each provider in a fixed order and hands it to a static
 * setter, which writes the activity's field directly. The static setters can also be called one at
 * a time with a ready value, without going through the providers.
 */
package com.talsatra.android.ui;

import android.view.inputmethod.InputMethodManager;
import com.talsatra.android.Cryptography;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing PasscodeActivity, its parents' first.
 */
public final class PasscodeActivity_MembersInjector implements MembersInjector<PasscodeActivity> {
  /**
   * Only the provider is held here. The value is fetched when injectMembers runs, so building the
   * injector needs none of the dependencies yet.
   */
  private final Provider<Cryptography> cryptoProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<FeedService> serviceProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Supplies whatever ActivityLock the component binds, and the activity receives it as its lock
   * field.
   */
  private final Provider<ActivityLock> lockProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<InputMethodManager> inputManagerProvider;

  /**
   * Arguments are matched by position only. Every provider type here is different, so a swapped
   * pair fails to compile rather than going into the wrong field.
   */
  public PasscodeActivity_MembersInjector(Provider<Cryptography> cryptoProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<FeedService> serviceProvider, Provider<AccountsProvider> accountsProvider, Provider<FileManager> fileManagerProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> sessionProvider, Provider<InputMethodManager> inputManagerProvider) {
    this.cryptoProvider = cryptoProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.accountsProvider = accountsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  /**
   * Static entry point the component calls; it does the same as the constructor.
   */
  public static MembersInjector<PasscodeActivity> create(Provider<Cryptography> cryptoProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<FeedService> serviceProvider, Provider<AccountsProvider> accountsProvider, Provider<FileManager> fileManagerProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> sessionProvider, Provider<InputMethodManager> inputManagerProvider) {
    return new PasscodeActivity_MembersInjector(cryptoProvider, preferencesProvider, serviceProvider, accountsProvider, fileManagerProvider, lockProvider, sessionProvider, inputManagerProvider);
  }

  /**
   * Calls get() once per provider on every run, so injecting the same activity twice fetches
   * values again; whether they are new objects depends on how each one is bound. If one get()
   * throws, the fields before it are already set and the fields after it stay as they were.
   */
  @Override
  public void injectMembers(PasscodeActivity instance) {
    injectCrypto(instance, cryptoProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectService(instance, serviceProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectLock(instance, lockProvider.get());
    injectSession(instance, sessionProvider.get());
    injectInputManager(instance, inputManagerProvider.get());
  }

  /**
   * The setters write the activity's package-visible fields directly, so they work only while
   * those fields stay non-private and this class stays in the activity's package.
   */
  public static void injectCrypto(PasscodeActivity instance, Cryptography crypto) {
    instance.crypto = crypto;
  }

  public static void injectPreferences(PasscodeActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectService(PasscodeActivity instance, FeedService service) {
    instance.service = service;
  }

  public static void injectAccounts(PasscodeActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  public static void injectFileManager(PasscodeActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectLock(PasscodeActivity instance, ActivityLock lock) {
    instance.lock = lock;
  }

  public static void injectSession(PasscodeActivity instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectInputManager(PasscodeActivity instance, InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }
}
