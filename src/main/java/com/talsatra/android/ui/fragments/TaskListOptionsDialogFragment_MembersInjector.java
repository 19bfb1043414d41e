package com.talsatra.android.ui.fragments;

import com.talsatra.android.inject.DaggerViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing TaskListOptionsDialogFragment, its parents' first.
 */
public final class TaskListOptionsDialogFragment_MembersInjector implements MembersInjector<TaskListOptionsDialogFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public TaskListOptionsDialogFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaskListOptionsDialogFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new TaskListOptionsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskListOptionsDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TaskListOptionsDialogFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
