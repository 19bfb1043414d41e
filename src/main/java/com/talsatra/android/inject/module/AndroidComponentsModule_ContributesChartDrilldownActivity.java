package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ChartDrilldownActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesChartDrilldownActivity(): a subcomponent that
 * injects a ChartDrilldownActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesChartDrilldownActivity {
  private AndroidComponentsModule_ContributesChartDrilldownActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChartDrilldownActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartDrilldownActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChartDrilldownActivitySubcomponent extends AndroidInjector<ChartDrilldownActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartDrilldownActivity> {}
  }
}
