/*
 * Links BarcodeScanningActivity to its own subcomponent: the installing component becomes the
 * parent, and the factory map entry lets injection dispatch on the activity's runtime class.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.BarcodeScanningActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesBarcodeScanningActivity(): a subcomponent that
 * injects a BarcodeScanningActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesBarcodeScanningActivity {
  /**
   * Cannot be instantiated, because the module only declares abstract bindings.
   */
  private AndroidComponentsModule_ContributesBarcodeScanningActivity() {}

  /**
   * The map key is the concrete class, so if two modules use the same key, Dagger rejects the
   * graph as a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeScanningActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeScanningActivitySubcomponent.Factory builder);

  /**
   * The subcomponent inherits every binding of the parent component that installs this module.
   */
  @Subcomponent
  public interface BarcodeScanningActivitySubcomponent extends AndroidInjector<BarcodeScanningActivity> {
    /**
     * Its create call receives the activity being injected and yields the injector for that one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScanningActivity> {}
  }
}
