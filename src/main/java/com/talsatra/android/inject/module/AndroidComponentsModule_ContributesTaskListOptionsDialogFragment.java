/*
 * Binds an injector factory under the TaskListOptionsDialogFragment class; dispatching injection
 * matches that exact class, creates the child subcomponent with the fragment and calls inject to
 * fill its members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesTaskListOptionsDialogFragment(): a subcomponent that
 * injects a TaskListOptionsDialogFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTaskListOptionsDialogFragment {
  /**
   * No instance is ever created; only annotations count.
   */
  private AndroidComponentsModule_ContributesTaskListOptionsDialogFragment() {}

  /**
   * Dagger supplies this binding, and the key must not repeat within one component.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskListOptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListOptionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Sees the bindings of the component that installs this module.
   */
  @Subcomponent
  public interface TaskListOptionsDialogFragmentSubcomponent extends AndroidInjector<TaskListOptionsDialogFragment> {
    /**
     * Takes the dialog fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListOptionsDialogFragment> {}
  }
}
