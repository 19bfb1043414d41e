/*
 * Binds a factory under the RecordSearchResultsActivity class key; the dispatching injector finds
 * it by the instance's exact class, creates this subcomponent with that instance, then injects its
 * members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.RecordSearchResultsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesRecordSearchResultsActivity(): a subcomponent that
 * injects a RecordSearchResultsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordSearchResultsActivity {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private AndroidComponentsModule_ContributesRecordSearchResultsActivity() {}

  /**
   * A second binding with this class key in the same component fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordSearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordSearchResultsActivitySubcomponent.Factory builder);

  /**
   * A child of whichever component installs this module, so it sees the parent's bindings.
   */
  @Subcomponent
  public interface RecordSearchResultsActivitySubcomponent extends AndroidInjector<RecordSearchResultsActivity> {
    /**
     * create takes the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordSearchResultsActivity> {}
  }
}
