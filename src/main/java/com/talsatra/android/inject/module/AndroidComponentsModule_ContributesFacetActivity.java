package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FacetActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesFacetActivity(): a subcomponent that
 * injects a FacetActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFacetActivity {
  private AndroidComponentsModule_ContributesFacetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FacetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FacetActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FacetActivitySubcomponent extends AndroidInjector<FacetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacetActivity> {}
  }
}
