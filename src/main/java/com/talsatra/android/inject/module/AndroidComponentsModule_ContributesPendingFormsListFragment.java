/*
 * Registers PendingFormsListFragment for member injection: the dispatching injector picks this
 * factory by the fragment's class, calls create to build a subcomponent, then inject to fill the
 * fragment's fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesPendingFormsListFragment(): a subcomponent that
 * injects a PendingFormsListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesPendingFormsListFragment {
  /**
   * Not constructed; Dagger uses only the abstract binding.
   */
  private AndroidComponentsModule_ContributesPendingFormsListFragment() {}

  /**
   * Binds only aliases the generated factory; it adds no provider code.
   */
  @Binds
  @IntoMap
  @ClassKey(PendingFormsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingFormsListFragmentSubcomponent.Factory builder);

  /**
   * Unscoped, so it can hold no scoped bindings of its own.
   */
  @Subcomponent
  public interface PendingFormsListFragmentSubcomponent extends AndroidInjector<PendingFormsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingFormsListFragment> {}
  }
}
