package com.talsatra.android.inject.module;

import com.talsatra.android.ui.PendingFormsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesPendingFormsActivity(): a subcomponent that
 * injects a PendingFormsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesPendingFormsActivity {
  private AndroidComponentsModule_ContributesPendingFormsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PendingFormsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingFormsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PendingFormsActivitySubcomponent extends AndroidInjector<PendingFormsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingFormsActivity> {}
  }
}
