/*
 * Provides member injection for ContextualRelatedActionsDialogFragment through a child
 * subcomponent whose factory is stored in the parent's class-keyed injector map; lookups succeed
 * only once a component includes this module.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesContextualRelatedActionsDialogFragment(): a subcomponent that
 * injects a ContextualRelatedActionsDialogFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment {
  /**
   * No instances are needed, because the bindings below are abstract declarations.
   */
  private AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContextualRelatedActionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContextualRelatedActionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of the component that installs this module, so everything the parent binds is
   * visible while injecting the dialog.
   */
  @Subcomponent
  public interface ContextualRelatedActionsDialogFragmentSubcomponent extends AndroidInjector<ContextualRelatedActionsDialogFragment> {
    /**
     * The create method takes the dialog instance and makes it bindable within this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContextualRelatedActionsDialogFragment> {}
  }
}
