package com.talsatra.android.inject.module;

import com.talsatra.android.ui.SitesTaskListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesSitesTaskListActivity(): a subcomponent that
 * injects a SitesTaskListActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSitesTaskListActivity {
  private AndroidComponentsModule_ContributesSitesTaskListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SitesTaskListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SitesTaskListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SitesTaskListActivitySubcomponent extends AndroidInjector<SitesTaskListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SitesTaskListActivity> {}
  }
}
