/*
 * Lets the parent component inject RecordSearchListFragment: the dispatcher looks this factory up
 * by the fragment's class, creates a subcomponent bound to that instance, then injects the
 * fragment through it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordSearchListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesRecordSearchListFragment(): a subcomponent that
 * injects a RecordSearchListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordSearchListFragment {
  /**
   * Blocks construction of a module Dagger only reads.
   */
  private AndroidComponentsModule_ContributesRecordSearchListFragment() {}

  /**
   * Without the subcomponents attribute above, this factory would have no binding.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordSearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecordSearchListFragmentSubcomponent extends AndroidInjector<RecordSearchListFragment> {
    /**
     * Its create binds the fragment so inject can reach it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordSearchListFragment> {}
  }
}
