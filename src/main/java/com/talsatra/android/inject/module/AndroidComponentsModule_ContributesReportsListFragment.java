package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ReportsListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesReportsListFragment(): a subcomponent that
 * injects a ReportsListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReportsListFragment {
  private AndroidComponentsModule_ContributesReportsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportsListFragmentSubcomponent extends AndroidInjector<ReportsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportsListFragment> {}
  }
}
