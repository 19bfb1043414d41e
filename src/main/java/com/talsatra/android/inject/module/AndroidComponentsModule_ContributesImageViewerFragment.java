package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ImageViewerFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesImageViewerFragment(): a subcomponent that
 * injects a ImageViewerFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesImageViewerFragment {
  private AndroidComponentsModule_ContributesImageViewerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImageViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageViewerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImageViewerFragmentSubcomponent extends AndroidInjector<ImageViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageViewerFragment> {}
  }
}
