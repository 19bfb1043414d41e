/*
 * Maps the TalsatraFirebaseMessagingService class to a subcomponent factory, so the dispatching
 * injector can build that subcomponent around the running service and fill its injected members; a
 * service of another class finds no entry here.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesTalsatraFirebaseMessagingService(): a subcomponent that
 * injects a TalsatraFirebaseMessagingService, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService {
  /**
   * Private because the module exists only for its annotations.
   */
  private AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService() {}

  /**
   * A duplicate class key in the same component fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(TalsatraFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalsatraFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * Child of whichever component installs this module, sharing its bindings.
   */
  @Subcomponent
  public interface TalsatraFirebaseMessagingServiceSubcomponent extends AndroidInjector<TalsatraFirebaseMessagingService> {
    /**
     * create takes the service instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalsatraFirebaseMessagingService> {}
  }
}
