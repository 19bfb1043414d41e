/*
 * Resolves the input method manager per call: get() takes the current Application from its
 * provider and passes it, with the module, to the static method. The module asks the Application
 * for the input method system service and casts it. A null service fails that cast before the
 * static method's own NullPointerException check could see it.
 */
package com.talsatra.android.inject.module;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ApplicationProvidesModule.providesInputMethodManager(): each get() asks the module again.
 */
public final class ApplicationProvidesModule_ProvidesInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final ApplicationProvidesModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationProvidesModule_ProvidesInputMethodManagerFactory(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    // The service is looked up again on every call; nothing is cached here.
    return providesInputMethodManager(module, applicationProvider.get());
  }

  public static ApplicationProvidesModule_ProvidesInputMethodManagerFactory create(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    return new ApplicationProvidesModule_ProvidesInputMethodManagerFactory(module, applicationProvider);
  }

  public static InputMethodManager providesInputMethodManager(ApplicationProvidesModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesInputMethodManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
