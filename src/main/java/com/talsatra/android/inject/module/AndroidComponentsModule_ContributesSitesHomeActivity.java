package com.talsatra.android.inject.module;

import com.talsatra.android.ui.SitesHomeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesSitesHomeActivity(): a subcomponent that
 * injects a SitesHomeActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSitesHomeActivity {
  private AndroidComponentsModule_ContributesSitesHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SitesHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SitesHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SitesHomeActivitySubcomponent extends AndroidInjector<SitesHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SitesHomeActivity> {}
  }
}
