package com.talsatra.android.inject.module;

import com.talsatra.android.ui.AccountsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What dagger-android writes for AndroidComponentsModule.contributesAccountsActivity(): a subcomponent that
 * injects a AccountsActivity, and its factory bound in the map the dispatching injector reads.
 */
@Module(subcomponents = AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAccountsActivity {
  private AndroidComponentsModule_ContributesAccountsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AccountsActivitySubcomponent extends AndroidInjector<AccountsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountsActivity> {}
  }
}
