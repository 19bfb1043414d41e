/*
 * Maps the ReportSearchResultsActivity class to its injector factory, so dispatching injection of
 * that activity builds a child subcomponent around the instance and fills its members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReportSearchResultsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesReportSearchResultsActivity(): a subcomponent that
 * injects a ReportSearchResultsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReportSearchResultsActivity {
  /**
   * Private so no code creates an instance; only annotations matter.
   */
  private AndroidComponentsModule_ContributesReportSearchResultsActivity() {}

  /**
   * Duplicate class keys in one component make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportSearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportSearchResultsActivitySubcomponent.Factory builder);

  /**
   * A child of the installing component, sharing its bindings.
   */
  @Subcomponent
  public interface ReportSearchResultsActivitySubcomponent extends AndroidInjector<ReportSearchResultsActivity> {
    /**
     * create receives the activity to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportSearchResultsActivity> {}
  }
}
