package com.talsatra.android.inject.module;

import com.facebook.react.devsupport.DevSettingsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesDevSettingsActivity(): a subcomponent that
 * injects a DevSettingsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesDevSettingsActivity {
  private AndroidComponentsModule_ContributesDevSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DevSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DevSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DevSettingsActivitySubcomponent extends AndroidInjector<DevSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevSettingsActivity> {}
  }
}
