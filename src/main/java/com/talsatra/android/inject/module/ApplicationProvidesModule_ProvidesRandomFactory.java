/*
 * Supplies a Random through the module: get() calls the static method, which asks the module and
 * rejects null with NullPointerException. Since the module returns new SecureRandom() every time,
 * each get() yields its own generator rather than one shared instance.
 */
package com.talsatra.android.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Random;

/**
 * Dagger factory for ApplicationProvidesModule.providesRandom(): each get() asks the module again.
 */
public final class ApplicationProvidesModule_ProvidesRandomFactory implements Factory<Random> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesRandomFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    return providesRandom(module);
  }

  public static ApplicationProvidesModule_ProvidesRandomFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesRandomFactory(module);
  }

  public static Random providesRandom(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesRandom(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
