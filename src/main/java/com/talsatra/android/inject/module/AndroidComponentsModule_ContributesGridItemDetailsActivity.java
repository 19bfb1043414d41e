/*
 * Registers GridItemDetailsActivity with the parent component's dispatching injector, which reads
 * this factory by class, builds one subcomponent per injected instance with create, then fills its
 * fields with inject.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.GridItemDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesGridItemDetailsActivity(): a subcomponent that
 * injects a GridItemDetailsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesGridItemDetailsActivity {
  /**
   * Not meant to be constructed.
   */
  private AndroidComponentsModule_ContributesGridItemDetailsActivity() {}

  /**
   * Binds aliases the factory, adding no provider code of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(GridItemDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GridItemDetailsActivitySubcomponent.Factory builder);

  /**
   * Unscoped, so it can own no scoped bindings of its own.
   */
  @Subcomponent
  public interface GridItemDetailsActivitySubcomponent extends AndroidInjector<GridItemDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GridItemDetailsActivity> {}
  }
}
