/*
 * Fills the device attributes field of an existing ButtonView. Each injectMembers() call asks the
 * provider for one value and hands it to injectAttributes(), which assigns it to the field.
 */
package com.talsatra.android.ui.forms;

import com.talsatra.android.DeviceAttributes;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ButtonView, its parents' first.
 */
public final class ButtonView_MembersInjector implements MembersInjector<ButtonView> {
  private final Provider<DeviceAttributes> attributesProvider;

  public ButtonView_MembersInjector(Provider<DeviceAttributes> attributesProvider) {
    this.attributesProvider = attributesProvider;
  }

  public static MembersInjector<ButtonView> create(Provider<DeviceAttributes> attributesProvider) {
    return new ButtonView_MembersInjector(attributesProvider);
  }

  @Override
  public void injectMembers(ButtonView instance) {
    injectAttributes(instance, attributesProvider.get());
  }

  /**
   * Also callable on its own, so a value obtained elsewhere can be set without a provider.
   */
  public static void injectAttributes(ButtonView instance, DeviceAttributes attributes) {
    instance.attributes = attributes;
  }
}
