package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.FollowersPostFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesFollowersPostFragment(): a subcomponent that
 * injects a FollowersPostFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFollowersPostFragment {
  private AndroidComponentsModule_ContributesFollowersPostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FollowersPostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowersPostFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FollowersPostFragmentSubcomponent extends AndroidInjector<FollowersPostFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowersPostFragment> {}
  }
}
