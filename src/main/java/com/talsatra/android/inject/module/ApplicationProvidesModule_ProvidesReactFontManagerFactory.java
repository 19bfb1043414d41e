/*
 * Delegates to the module's font manager method: get() hands the module to the static method,
 * which calls it and throws NullPointerException on null. The module returns the React Native font
 * manager's getInstance(), so every call reaches that library-held object rather than a new one.
 */
package com.talsatra.android.inject.module;

import com.facebook.react.views.text.ReactFontManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApplicationProvidesModule.providesReactFontManager(): each get() asks the module again.
 */
public final class ApplicationProvidesModule_ProvidesReactFontManagerFactory implements Factory<ReactFontManager> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesReactFontManagerFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  @Override
  public ReactFontManager get() {
    return providesReactFontManager(module);
  }

  public static ApplicationProvidesModule_ProvidesReactFontManagerFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesReactFontManagerFactory(module);
  }

  public static ReactFontManager providesReactFontManager(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesReactFontManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
