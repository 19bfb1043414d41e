package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReactSitesHomeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesReactSitesHomeActivity(): a subcomponent that
 * injects a ReactSitesHomeActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactSitesHomeActivity {
  private AndroidComponentsModule_ContributesReactSitesHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReactSitesHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReactSitesHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReactSitesHomeActivitySubcomponent extends AndroidInjector<ReactSitesHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactSitesHomeActivity> {}
  }
}
