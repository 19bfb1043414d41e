package com.talsatra.android.inject.module;

import com.talsatra.android.ui.AddCommentActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesAddCommentActivity(): a subcomponent that
 * injects a AddCommentActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAddCommentActivity {
  private AndroidComponentsModule_ContributesAddCommentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddCommentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCommentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddCommentActivitySubcomponent extends AndroidInjector<AddCommentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCommentActivity> {}
  }
}
