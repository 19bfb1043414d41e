package com.talsatra.android.inject.module;

import com.talsatra.android.ui.AddAccountActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesAddAccountActivity(): a subcomponent that
 * injects a AddAccountActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAddAccountActivity {
  private AndroidComponentsModule_ContributesAddAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddAccountActivitySubcomponent extends AndroidInjector<AddAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAccountActivity> {}
  }
}
