/*
 * Sets the single injected field of a SitesTaskListFragment, a ViewModelProvider.Factory. The
 * constructor or create stores the provider. Each injectMembers call resolves it once and assigns
 * the result through the static setter, which code in this package can also call directly.
 */
package com.talsatra.android.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SitesTaskListFragment, its parents' first.
 */
public final class SitesTaskListFragment_MembersInjector implements MembersInjector<SitesTaskListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SitesTaskListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SitesTaskListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SitesTaskListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SitesTaskListFragment instance) {
    // No parent setters are called; this is the only field this injector fills.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SitesTaskListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
