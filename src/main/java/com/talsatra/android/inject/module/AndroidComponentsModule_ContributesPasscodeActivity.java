package com.talsatra.android.inject.module;

import com.talsatra.android.ui.PasscodeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesPasscodeActivity(): a subcomponent that
 * injects a PasscodeActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesPasscodeActivity {
  private AndroidComponentsModule_ContributesPasscodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasscodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PasscodeActivitySubcomponent extends AndroidInjector<PasscodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeActivity> {}
  }
}
