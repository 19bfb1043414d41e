package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.EditAccountFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesEditAccountFragment(): a subcomponent that
 * injects a EditAccountFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesEditAccountFragment {
  private AndroidComponentsModule_ContributesEditAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAccountFragment> {}
  }
}
