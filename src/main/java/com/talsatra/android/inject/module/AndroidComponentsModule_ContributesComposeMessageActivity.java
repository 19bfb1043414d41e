package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ComposeMessageActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesComposeMessageActivity(): a subcomponent that
 * injects a ComposeMessageActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesComposeMessageActivity {
  private AndroidComponentsModule_ContributesComposeMessageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ComposeMessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposeMessageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ComposeMessageActivitySubcomponent extends AndroidInjector<ComposeMessageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeMessageActivity> {}
  }
}
