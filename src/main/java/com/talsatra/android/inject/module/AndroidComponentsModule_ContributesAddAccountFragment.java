package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.AddAccountFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesAddAccountFragment(): a subcomponent that
 * injects a AddAccountFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAddAccountFragment {
  private AndroidComponentsModule_ContributesAddAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddAccountFragmentSubcomponent extends AndroidInjector<AddAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAccountFragment> {}
  }
}
