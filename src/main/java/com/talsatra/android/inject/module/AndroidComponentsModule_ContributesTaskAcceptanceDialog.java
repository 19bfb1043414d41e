package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesTaskAcceptanceDialog(): a subcomponent that
 * injects a TaskAcceptanceDialog, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTaskAcceptanceDialog {
  private AndroidComponentsModule_ContributesTaskAcceptanceDialog() {}

  @Binds
  @IntoMap
  @ClassKey(TaskAcceptanceDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskAcceptanceDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskAcceptanceDialogSubcomponent extends AndroidInjector<TaskAcceptanceDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskAcceptanceDialog> {}
  }
}
