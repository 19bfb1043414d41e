/*
 * Gives GridLayoutValidationMessagesDialogFragment member injection via the parent component: the
 * dispatcher uses the fragment's class to pick this factory, calls create with the instance to get
 * a new subcomponent, then calls inject, so each fragment gets its own subcomponent.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesGridLayoutValidationMessagesDialogFragment(): a subcomponent that
 * injects a GridLayoutValidationMessagesDialogFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment {
  /**
   * Prevents construction; Dagger only reads this module.
   */
  private AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment() {}

  /**
   * The map value type is a wildcard, so factories for different classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(GridLayoutValidationMessagesDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GridLayoutValidationMessagesDialogFragmentSubcomponent extends AndroidInjector<GridLayoutValidationMessagesDialogFragment> {
    /**
     * Dagger writes the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GridLayoutValidationMessagesDialogFragment> {}
  }
}
