package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SearchListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesSearchListFragment(): a subcomponent that
 * injects a SearchListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSearchListFragment {
  private AndroidComponentsModule_ContributesSearchListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchListFragment> {}
  }
}
