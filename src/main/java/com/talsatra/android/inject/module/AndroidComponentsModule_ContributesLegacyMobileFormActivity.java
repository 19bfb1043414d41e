/*
 * Connects LegacyMobileFormActivity to the parent component's dispatching injector: the class key
 * selects this factory, create makes a fresh subcomponent for the instance, and inject fills its
 * fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.LegacyMobileFormActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesLegacyMobileFormActivity(): a subcomponent that
 * injects a LegacyMobileFormActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesLegacyMobileFormActivity {
  /**
   * Blocks instantiation of a module Dagger only reads.
   */
  private AndroidComponentsModule_ContributesLegacyMobileFormActivity() {}

  /**
   * Needs the subcomponents attribute above for this factory to have a binding.
   */
  @Binds
  @IntoMap
  @ClassKey(LegacyMobileFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegacyMobileFormActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LegacyMobileFormActivitySubcomponent extends AndroidInjector<LegacyMobileFormActivity> {
    /**
     * Its create binds the activity so inject can reach it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacyMobileFormActivity> {}
  }
}
