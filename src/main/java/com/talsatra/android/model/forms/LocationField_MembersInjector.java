/*
 * Gives an existing LocationField its LocationUpdatesProvider. The injector keeps a javax Provider
 * of that type, which is why its field name doubles the word. On injectMembers it asks that
 * provider for one value and stores it through the static setter.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.widget.LocationUpdatesProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LocationField, its parents' first.
 */
public final class LocationField_MembersInjector implements MembersInjector<LocationField> {
  private final Provider<LocationUpdatesProvider> locationUpdatesProviderProvider;

  public LocationField_MembersInjector(Provider<LocationUpdatesProvider> locationUpdatesProviderProvider) {
    this.locationUpdatesProviderProvider = locationUpdatesProviderProvider;
  }

  public static MembersInjector<LocationField> create(Provider<LocationUpdatesProvider> locationUpdatesProviderProvider) {
    return new LocationField_MembersInjector(locationUpdatesProviderProvider);
  }

  @Override
  public void injectMembers(LocationField instance) {
    // The field gets the object that get() returns, not the provider itself, so the LocationField
    // holds that one object until it is assigned again.
    injectLocationUpdatesProvider(instance, locationUpdatesProviderProvider.get());
  }

  public static void injectLocationUpdatesProvider(LocationField instance, LocationUpdatesProvider locationUpdatesProvider) {
    instance.locationUpdatesProvider = locationUpdatesProvider;
  }
}
