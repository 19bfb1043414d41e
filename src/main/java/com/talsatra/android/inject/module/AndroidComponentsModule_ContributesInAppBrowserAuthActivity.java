/*
 * Lets InAppBrowserAuthActivity be injected by the parent component: the dispatcher selects this
 * factory using the instance's class, builds a subcomponent with create and then injects the
 * activity through it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.InAppBrowserAuthActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesInAppBrowserAuthActivity(): a subcomponent that
 * injects a InAppBrowserAuthActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesInAppBrowserAuthActivity {
  /**
   * Never called; the module has only an abstract binding.
   */
  private AndroidComponentsModule_ContributesInAppBrowserAuthActivity() {}

  /**
   * Keyed by exact class, so subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InAppBrowserAuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InAppBrowserAuthActivitySubcomponent.Factory builder);

  /**
   * Has no modules, so it reads only parent bindings and the instance.
   */
  @Subcomponent
  public interface InAppBrowserAuthActivitySubcomponent extends AndroidInjector<InAppBrowserAuthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InAppBrowserAuthActivity> {}
  }
}
