/*
 * Gives an existing PeopleField its provider of CompactPeoplePickerAdapter objects.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing PeopleField, its parents' first.
 */
public final class PeopleField_MembersInjector implements MembersInjector<PeopleField> {
  private final Provider<CompactPeoplePickerAdapter> pickerAdapterProviderProvider;

  public PeopleField_MembersInjector(Provider<CompactPeoplePickerAdapter> pickerAdapterProviderProvider) {
    this.pickerAdapterProviderProvider = pickerAdapterProviderProvider;
  }

  public static MembersInjector<PeopleField> create(Provider<CompactPeoplePickerAdapter> pickerAdapterProviderProvider) {
    return new PeopleField_MembersInjector(pickerAdapterProviderProvider);
  }

  @Override
  public void injectMembers(PeopleField instance) {
    // The Provider object itself is stored, and get() is never called here, so no adapter is made
    // during injection. PeopleField asks the provider for one when it needs it, and whether each
    // call gives a new adapter depends on the binding's scope.
    injectPickerAdapterProvider(instance, pickerAdapterProviderProvider);
  }

  public static void injectPickerAdapterProvider(PeopleField instance, Provider<CompactPeoplePickerAdapter> pickerAdapterProvider) {
    instance.pickerAdapterProvider = pickerAdapterProvider;
  }
}
