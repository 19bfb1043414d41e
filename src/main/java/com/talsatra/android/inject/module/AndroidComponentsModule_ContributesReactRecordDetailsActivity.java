/*
 * Makes ReactRecordDetailsActivity injectable from the parent component: the dispatcher reads this
 * factory by the activity's class, creates a new subcomponent for each instance, and calls inject
 * on it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReactRecordDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesReactRecordDetailsActivity(): a subcomponent that
 * injects a ReactRecordDetailsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactRecordDetailsActivity {
  /**
   * Private; Dagger never needs a module instance here.
   */
  private AndroidComponentsModule_ContributesReactRecordDetailsActivity() {}

  /**
   * The wildcard value type lets factories for unrelated classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ReactRecordDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReactRecordDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReactRecordDetailsActivitySubcomponent extends AndroidInjector<ReactRecordDetailsActivity> {
    /**
     * Dagger implements this; create takes the activity to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactRecordDetailsActivity> {}
  }
}
