/*
 * Lets the parent component inject LegacySailTimePickerFragment: the dispatcher finds this factory
 * under the fragment's class, creates a subcomponent for that instance and injects the fragment
 * through it, once per injected instance.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesLegacySailTimePickerFragment(): a subcomponent that
 * injects a LegacySailTimePickerFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesLegacySailTimePickerFragment {
  /**
   * Private, so the module is never instantiated.
   */
  private AndroidComponentsModule_ContributesLegacySailTimePickerFragment() {}

  /**
   * A duplicate class key anywhere in the parent map would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LegacySailTimePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegacySailTimePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LegacySailTimePickerFragmentSubcomponent extends AndroidInjector<LegacySailTimePickerFragment> {
    /**
     * Dagger generates the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacySailTimePickerFragment> {}
  }
}
