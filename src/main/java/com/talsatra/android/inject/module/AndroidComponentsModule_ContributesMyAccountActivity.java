package com.talsatra.android.inject.module;

import com.talsatra.android.ui.MyAccountActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesMyAccountActivity(): a subcomponent that
 * injects a MyAccountActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesMyAccountActivity {
  private AndroidComponentsModule_ContributesMyAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountActivity> {}
  }
}
