/*
 * Registers the ReportSearchListFragment injector factory by class key; the dispatching injector
 * matches the fragment's exact class, builds the subcomponent with it and runs inject.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ReportSearchListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesReportSearchListFragment(): a subcomponent that
 * injects a ReportSearchListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReportSearchListFragment {
  /**
   * Dagger reads only the annotations, so no instance is ever made.
   */
  private AndroidComponentsModule_ContributesReportSearchListFragment() {}

  /**
   * Repeating this class key in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportSearchListFragmentSubcomponent.Factory builder);

  /**
   * Inherits every binding of the component that installs this module.
   */
  @Subcomponent
  public interface ReportSearchListFragmentSubcomponent extends AndroidInjector<ReportSearchListFragment> {
    /**
     * Takes the fragment to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportSearchListFragment> {}
  }
}
