package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SailDialogMenuFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesSailDialogMenuFragment(): a subcomponent that
 * injects a SailDialogMenuFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSailDialogMenuFragment {
  private AndroidComponentsModule_ContributesSailDialogMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SailDialogMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SailDialogMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SailDialogMenuFragmentSubcomponent extends AndroidInjector<SailDialogMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SailDialogMenuFragment> {}
  }
}
