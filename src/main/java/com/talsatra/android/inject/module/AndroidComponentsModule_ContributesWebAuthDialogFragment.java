/*
 * Lets the dispatching injector reach a WebAuthDialogFragment. The module lists the subcomponent
 * so the enclosing component can build it. The class-keyed map entry points the fragment's class
 * to that subcomponent's factory, which the injector calls with the fragment before injecting it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesWebAuthDialogFragment(): a subcomponent that
 * injects a WebAuthDialogFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesWebAuthDialogFragment {
  private AndroidComponentsModule_ContributesWebAuthDialogFragment() {}

  /**
   * Abstract and bodiless; the factory parameter is what gets stored, so the map holds the
   * subcomponent factory itself.
   */
  @Binds
  @IntoMap
  @ClassKey(WebAuthDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebAuthDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebAuthDialogFragmentSubcomponent extends AndroidInjector<WebAuthDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebAuthDialogFragment> {}
  }
}
