package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesDatePickerFragment(): a subcomponent that
 * injects a DatePickerFragment, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesDatePickerFragment {
  private AndroidComponentsModule_ContributesDatePickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DatePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DatePickerFragmentSubcomponent extends AndroidInjector<DatePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatePickerFragment> {}
  }
}
