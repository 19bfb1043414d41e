package com.talsatra.android.inject.module;

import com.talsatra.android.ui.LinksToAppActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesLinksToAppActivity(): a subcomponent that
 * injects a LinksToAppActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesLinksToAppActivity {
  private AndroidComponentsModule_ContributesLinksToAppActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LinksToAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinksToAppActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LinksToAppActivitySubcomponent extends AndroidInjector<LinksToAppActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinksToAppActivity> {}
  }
}
