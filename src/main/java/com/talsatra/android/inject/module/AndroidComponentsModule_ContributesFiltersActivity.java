package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FiltersActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesFiltersActivity(): a subcomponent that
 * injects a FiltersActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFiltersActivity {
  private AndroidComponentsModule_ContributesFiltersActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FiltersActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FiltersActivity> {}
  }
}
