package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesTasksFeedListFragment(): a subcomponent that
 * injects a TasksFeedListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTasksFeedListFragment {
  private AndroidComponentsModule_ContributesTasksFeedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TasksFeedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasksFeedListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TasksFeedListFragmentSubcomponent extends AndroidInjector<TasksFeedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasksFeedListFragment> {}
  }
}
