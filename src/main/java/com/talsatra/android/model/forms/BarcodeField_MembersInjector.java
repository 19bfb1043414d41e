/*
 * Sets BarcodeField's two injected fields on an instance built elsewhere. The constructor, or
 * create, takes one Provider per field. Each injectMembers call asks each provider once and writes
 * the result through the matching public static setter. A setter can also be called on its own to
 * set a single field.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.service.IntentProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing BarcodeField, its parents' first.
 */
public final class BarcodeField_MembersInjector implements MembersInjector<BarcodeField> {
  /**
   * This provider is asked once on every injectMembers call, and the binding behind it decides
   * whether each call yields a new DeviceAttributes or a shared one.
   */
  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  public BarcodeField_MembersInjector(Provider<DeviceAttributes> deviceAttributesProvider, Provider<IntentProvider> intentProviderProvider) {
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  public static MembersInjector<BarcodeField> create(Provider<DeviceAttributes> deviceAttributesProvider, Provider<IntentProvider> intentProviderProvider) {
    return new BarcodeField_MembersInjector(deviceAttributesProvider, intentProviderProvider);
  }

  @Override
  public void injectMembers(BarcodeField instance) {
    // If a provider throws, the fields written before it stay set and the later ones keep their
    // old values.
    injectDeviceAttributes(instance, deviceAttributesProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
  }

  /**
   * This assigns straight to the package-visible field, which works only because this class shares
   * BarcodeField's package.
   */
  public static void injectDeviceAttributes(BarcodeField instance, DeviceAttributes deviceAttributes) {
    instance.deviceAttributes = deviceAttributes;
  }

  public static void injectIntentProvider(BarcodeField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
