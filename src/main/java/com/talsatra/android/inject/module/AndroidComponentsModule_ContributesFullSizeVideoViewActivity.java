/*
 * Wires FullSizeVideoViewActivity into member injection: its class keys a factory in the parent's
 * map, and each dispatch creates a fresh subcomponent from that factory and injects the instance.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FullSizeVideoViewActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesFullSizeVideoViewActivity(): a subcomponent that
 * injects a FullSizeVideoViewActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFullSizeVideoViewActivity {
  /**
   * Private and unused, as the module holds only an abstract binding.
   */
  private AndroidComponentsModule_ContributesFullSizeVideoViewActivity() {}

  /**
   * Without the subcomponents attribute above, this factory would have no binding to alias.
   */
  @Binds
  @IntoMap
  @ClassKey(FullSizeVideoViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullSizeVideoViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FullSizeVideoViewActivitySubcomponent extends AndroidInjector<FullSizeVideoViewActivity> {
    /**
     * Dagger generates the implementation; create binds the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullSizeVideoViewActivity> {}
  }
}
