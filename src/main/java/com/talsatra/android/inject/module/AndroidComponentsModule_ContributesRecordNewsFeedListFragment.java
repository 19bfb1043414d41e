/*
 * Hooks RecordNewsFeedListFragment into the parent component's dispatching injector: the
 * fragment's class selects this factory, create builds a subcomponent for the instance, and inject
 * sets the fragment's fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesRecordNewsFeedListFragment(): a subcomponent that
 * injects a RecordNewsFeedListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordNewsFeedListFragment {
  /**
   * Never instantiated, as only abstract bindings live here.
   */
  private AndroidComponentsModule_ContributesRecordNewsFeedListFragment() {}

  /**
   * Matched by exact class, so a subclass finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordNewsFeedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordNewsFeedListFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it sees parent bindings plus the fragment.
   */
  @Subcomponent
  public interface RecordNewsFeedListFragmentSubcomponent extends AndroidInjector<RecordNewsFeedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordNewsFeedListFragment> {}
  }
}
