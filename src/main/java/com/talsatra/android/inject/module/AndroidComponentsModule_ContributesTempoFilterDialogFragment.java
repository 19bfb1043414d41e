/*
 * Tells the dagger-android dispatching injector how to inject a TempoFilterDialogFragment. The
 * module names the subcomponent so the parent component can create it. The map entry lets the
 * injector find that subcomponent's factory by the fragment's class, call create with the
 * fragment, and then inject its fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TempoFilterDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesTempoFilterDialogFragment(): a subcomponent that
 * injects a TempoFilterDialogFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTempoFilterDialogFragment {
  private AndroidComponentsModule_ContributesTempoFilterDialogFragment() {}

  /**
   * Has no body: Dagger binds the map value straight to the subcomponent factory it builds.
   */
  @Binds
  @IntoMap
  @ClassKey(TempoFilterDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TempoFilterDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TempoFilterDialogFragmentSubcomponent extends AndroidInjector<TempoFilterDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TempoFilterDialogFragment> {}
  }
}
