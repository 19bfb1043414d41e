/*
 * Puts a subcomponent factory into the injector map under the RecordTypesListFragment class;
 * lookup uses the fragment's exact class, so a subclass needs its own entry or injection throws.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesRecordTypesListFragment(): a subcomponent that
 * injects a RecordTypesListFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordTypesListFragment {
  /**
   * Private and empty because Dagger only reads this class's annotations.
   */
  private AndroidComponentsModule_ContributesRecordTypesListFragment() {}

  /**
   * Dagger supplies the binding; nothing calls this method directly.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordTypesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordTypesListFragmentSubcomponent.Factory builder);

  /**
   * Lives under the component that installs this module and inherits its bindings.
   */
  @Subcomponent
  public interface RecordTypesListFragmentSubcomponent extends AndroidInjector<RecordTypesListFragment> {
    /**
     * Receives the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordTypesListFragment> {}
  }
}
