/*
 * Registers an injector for BroadcastMessageFragment: this module's subcomponent is parented to
 * whichever component installs it, and its factory enters the class-keyed map used for member
 * injection.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesBroadcastMessageFragment(): a subcomponent that
 * injects a BroadcastMessageFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesBroadcastMessageFragment {
  /**
   * The private constructor prevents instances, since the module has no state or concrete methods.
   */
  private AndroidComponentsModule_ContributesBroadcastMessageFragment() {}

  /**
   * The factory is bound to the wildcard value type so that it fits one map shared by the other
   * contributed fragments and activities.
   */
  @Binds
  @IntoMap
  @ClassKey(BroadcastMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BroadcastMessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BroadcastMessageFragmentSubcomponent extends AndroidInjector<BroadcastMessageFragment> {
    /**
     * Each create call takes the fragment instance and returns a subcomponent scoped to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BroadcastMessageFragment> {}
  }
}
