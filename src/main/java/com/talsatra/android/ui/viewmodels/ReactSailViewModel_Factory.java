/*
 * Supplies Dagger with ReactSailViewModel instances built from an offline form manager factory, a
 * form service, a file manager and a session manager. The providers are stored as given and
 * resolved in get(), left to right, once for each view model built. create() produces the factory
 * from providers, and newInstance() calls the same constructor with values that are already
 * resolved.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ReactSailViewModel: each get() builds a new instance from the providers' current values.
 */
public final class ReactSailViewModel_Factory implements Factory<ReactSailViewModel> {
  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<SessionManager> sessionProvider;

  public ReactSailViewModel_Factory(Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<FormService> formServiceProvider, Provider<FileManager> fileManagerProvider, Provider<SessionManager> sessionProvider) {
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.formServiceProvider = formServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReactSailViewModel get() {
    // Every call builds a new view model and asks each of the four providers again; the factory
    // keeps no instance.
    return new ReactSailViewModel(offlineFormManagerFactoryProvider.get(), formServiceProvider.get(), fileManagerProvider.get(), sessionProvider.get());
  }

  public static ReactSailViewModel_Factory create(Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<FormService> formServiceProvider, Provider<FileManager> fileManagerProvider, Provider<SessionManager> sessionProvider) {
    return new ReactSailViewModel_Factory(offlineFormManagerFactoryProvider, formServiceProvider, fileManagerProvider, sessionProvider);
  }

  /**
   * The session manager parameter is named session here and sessionProvider in the factory; either
   * way it is the fourth constructor argument.
   */
  public static ReactSailViewModel newInstance(OfflineFormManagerFactory offlineFormManagerFactory, FormService formService, FileManager fileManager, SessionManager session) {
    return new ReactSailViewModel(offlineFormManagerFactory, formService, fileManager, session);
  }
}
