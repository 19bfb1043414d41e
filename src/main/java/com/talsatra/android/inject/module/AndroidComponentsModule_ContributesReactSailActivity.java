package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReactSailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesReactSailActivity(): a subcomponent that
 * injects a ReactSailActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactSailActivity {
  private AndroidComponentsModule_ContributesReactSailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReactSailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReactSailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReactSailActivitySubcomponent extends AndroidInjector<ReactSailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactSailActivity> {}
  }
}
