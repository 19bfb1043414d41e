/*
 * Sets the device attributes field of a ButtonLayoutView that already exists. injectMembers()
 * takes a value from the held provider on each call and passes it to injectAttributes(), which
 * writes the field directly.
 */
package com.talsatra.android.ui.forms;

import com.talsatra.android.DeviceAttributes;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ButtonLayoutView, its parents' first.
 */
public final class ButtonLayoutView_MembersInjector implements MembersInjector<ButtonLayoutView> {
  private final Provider<DeviceAttributes> attributesProvider;

  public ButtonLayoutView_MembersInjector(Provider<DeviceAttributes> attributesProvider) {
    this.attributesProvider = attributesProvider;
  }

  public static MembersInjector<ButtonLayoutView> create(Provider<DeviceAttributes> attributesProvider) {
    return new ButtonLayoutView_MembersInjector(attributesProvider);
  }

  @Override
  public void injectMembers(ButtonLayoutView instance) {
    injectAttributes(instance, attributesProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without any provider.
   */
  public static void injectAttributes(ButtonLayoutView instance, DeviceAttributes attributes) {
    instance.attributes = attributes;
  }
}
