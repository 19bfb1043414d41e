package com.talsatra.android.inject.module;

import com.talsatra.android.ui.RecordDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesRecordDetailsActivity(): a subcomponent that
 * injects a RecordDetailsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordDetailsActivity {
  private AndroidComponentsModule_ContributesRecordDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecordDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecordDetailsActivitySubcomponent extends AndroidInjector<RecordDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordDetailsActivity> {}
  }
}
