package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ReactSailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesReactSailFragment(): a subcomponent that
 * injects a ReactSailFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactSailFragment {
  private AndroidComponentsModule_ContributesReactSailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReactSailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReactSailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReactSailFragmentSubcomponent extends AndroidInjector<ReactSailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactSailFragment> {}
  }
}
