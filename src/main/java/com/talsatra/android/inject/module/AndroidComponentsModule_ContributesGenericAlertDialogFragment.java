/*
 * Makes GenericAlertDialogFragment injectable through the parent component: the dispatcher looks
 * up this factory by the fragment's class, creates a subcomponent for that one instance, and
 * injects its members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesGenericAlertDialogFragment(): a subcomponent that
 * injects a GenericAlertDialogFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesGenericAlertDialogFragment {
  /**
   * Blocks construction; abstract bindings need no module instance.
   */
  private AndroidComponentsModule_ContributesGenericAlertDialogFragment() {}

  /**
   * A second entry with the same class key in the parent map would fail as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(GenericAlertDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenericAlertDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GenericAlertDialogFragmentSubcomponent extends AndroidInjector<GenericAlertDialogFragment> {
    /**
     * Generated by Dagger; create takes the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenericAlertDialogFragment> {}
  }
}
