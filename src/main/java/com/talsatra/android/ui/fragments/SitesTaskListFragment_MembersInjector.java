package com.talsatra.android.ui.fragments;

import com.talsatra.android.inject.DaggerViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SitesTaskListFragment, its parents' first.
 */
public final class SitesTaskListFragment_MembersInjector implements MembersInjector<SitesTaskListFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public SitesTaskListFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SitesTaskListFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new SitesTaskListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SitesTaskListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SitesTaskListFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
