package com.talsatra.android.inject.module;

import com.talsatra.android.ui.EditAccountActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesEditAccountActivity(): a subcomponent that
 * injects a EditAccountActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesEditAccountActivity {
  private AndroidComponentsModule_ContributesEditAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditAccountActivitySubcomponent extends AndroidInjector<EditAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAccountActivity> {}
  }
}
