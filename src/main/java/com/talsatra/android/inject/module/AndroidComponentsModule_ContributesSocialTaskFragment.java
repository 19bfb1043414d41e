package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SocialTaskFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesSocialTaskFragment(): a subcomponent that
 * injects a SocialTaskFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSocialTaskFragment {
  private AndroidComponentsModule_ContributesSocialTaskFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SocialTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialTaskFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SocialTaskFragmentSubcomponent extends AndroidInjector<SocialTaskFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTaskFragment> {}
  }
}
