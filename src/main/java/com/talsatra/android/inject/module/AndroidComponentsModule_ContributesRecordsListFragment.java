package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordsListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesRecordsListFragment(): a subcomponent that
 * injects a RecordsListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordsListFragment {
  private AndroidComponentsModule_ContributesRecordsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecordsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecordsListFragmentSubcomponent extends AndroidInjector<RecordsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordsListFragment> {}
  }
}
