/*
 * Lets the parent component inject FeedSearchResultsActivity: the dispatcher finds this factory by
 * the instance's class, calls create to build a new subcomponent, then calls inject on it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FeedSearchResultsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesFeedSearchResultsActivity(): a subcomponent that
 * injects a FeedSearchResultsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFeedSearchResultsActivity {
  /**
   * Never instantiated, since Dagger needs only the abstract binding.
   */
  private AndroidComponentsModule_ContributesFeedSearchResultsActivity() {}

  /**
   * Keyed by the exact class, so a subclass finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedSearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedSearchResultsActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so it sees parent bindings plus the instance.
   */
  @Subcomponent
  public interface FeedSearchResultsActivitySubcomponent extends AndroidInjector<FeedSearchResultsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedSearchResultsActivity> {}
  }
}
