/*
 * Adds the RelatedActionsListFragment entry to the map a dispatching injector reads: the
 * fragment's class finds this factory, whose subcomponent then fills the fragment's injected
 * fields and methods.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RelatedActionsListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesRelatedActionsListFragment(): a subcomponent that
 * injects a RelatedActionsListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRelatedActionsListFragment {
  /**
   * Blocks instantiation; the class only carries annotations.
   */
  private AndroidComponentsModule_ContributesRelatedActionsListFragment() {}

  /**
   * The class key must be unique in the component, or the graph fails to build.
   */
  @Binds
  @IntoMap
  @ClassKey(RelatedActionsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RelatedActionsListFragmentSubcomponent.Factory builder);

  /**
   * Child subcomponent; parent bindings are visible to it.
   */
  @Subcomponent
  public interface RelatedActionsListFragmentSubcomponent extends AndroidInjector<RelatedActionsListFragment> {
    /**
     * create binds the passed fragment inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RelatedActionsListFragment> {}
  }
}
