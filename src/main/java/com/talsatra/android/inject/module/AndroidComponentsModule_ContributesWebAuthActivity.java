package com.talsatra.android.inject.module;

import com.talsatra.android.ui.WebAuthActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesWebAuthActivity(): a subcomponent that
 * injects a WebAuthActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesWebAuthActivity {
  private AndroidComponentsModule_ContributesWebAuthActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WebAuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebAuthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebAuthActivitySubcomponent extends AndroidInjector<WebAuthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebAuthActivity> {}
  }
}
