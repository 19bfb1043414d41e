package com.talsatra.android.inject.module;

import com.talsatra.android.ui.EntryDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesEntryDetailsActivity(): a subcomponent that
 * injects a EntryDetailsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesEntryDetailsActivity {
  private AndroidComponentsModule_ContributesEntryDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EntryDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntryDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EntryDetailsActivitySubcomponent extends AndroidInjector<EntryDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryDetailsActivity> {}
  }
}
