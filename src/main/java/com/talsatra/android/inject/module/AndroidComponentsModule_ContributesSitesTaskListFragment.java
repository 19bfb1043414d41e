package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SitesTaskListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesSitesTaskListFragment(): a subcomponent that
 * injects a SitesTaskListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSitesTaskListFragment {
  private AndroidComponentsModule_ContributesSitesTaskListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SitesTaskListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SitesTaskListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SitesTaskListFragmentSubcomponent extends AndroidInjector<SitesTaskListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SitesTaskListFragment> {}
  }
}
