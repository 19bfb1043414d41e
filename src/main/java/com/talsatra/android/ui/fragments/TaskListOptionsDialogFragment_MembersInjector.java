/*
 * Sets the view-model factory field of a TaskListOptionsDialogFragment that already exists. The
 * constructor and create only keep the provider, and nothing is read from it until injectMembers
 * runs. The static injectViewModelFactory takes a ready factory and needs no injector instance, so
 * it can set the field on its own.
 */
package com.talsatra.android.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing TaskListOptionsDialogFragment, its parents' first.
 */
public final class TaskListOptionsDialogFragment_MembersInjector implements MembersInjector<TaskListOptionsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaskListOptionsDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaskListOptionsDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaskListOptionsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskListOptionsDialogFragment instance) {
    // get() is called on each injection, so the fragment keeps whatever the provider returns at
    // that moment, whether that is a shared factory or a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TaskListOptionsDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly with no null check, so a null factory is stored as
    // it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
