package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.FeedSearchListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesFeedSearchListFragment(): a subcomponent that
 * injects a FeedSearchListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFeedSearchListFragment {
  private AndroidComponentsModule_ContributesFeedSearchListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedSearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedSearchListFragmentSubcomponent extends AndroidInjector<FeedSearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedSearchListFragment> {}
  }
}
