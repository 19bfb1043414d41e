package com.talsatra.android.inject.module;

import com.facebook.react.modules.dialog.AlertFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesSupportAlertFragment(): a subcomponent that
 * injects a AlertFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSupportAlertFragment {
  private AndroidComponentsModule_ContributesSupportAlertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertFragment> {}
  }
}
