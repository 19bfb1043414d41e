/*
 * Builds FirebaseCryptographer for Dagger from a KeyPairProvider provider. get() asks it once per
 * instance, create stores it without calling it, and newInstance builds from a key pair source
 * already in hand.
 */
package com.talsatra.android;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FirebaseCryptographer: each get() builds a new instance from the providers' current values.
 */
public final class FirebaseCryptographer_Factory implements Factory<FirebaseCryptographer> {
  private final Provider<KeyPairProvider> keyPairProvider;

  public FirebaseCryptographer_Factory(Provider<KeyPairProvider> keyPairProvider) {
    this.keyPairProvider = keyPairProvider;
  }

  @Override
  public FirebaseCryptographer get() {
    // Each instance decrypts with whatever private key the given KeyPairProvider holds; without
    // one, each payload decryption fails with a GeneralSecurityException.
    return new FirebaseCryptographer(keyPairProvider.get());
  }

  public static FirebaseCryptographer_Factory create(Provider<KeyPairProvider> keyPairProvider) {
    return new FirebaseCryptographer_Factory(keyPairProvider);
  }

  public static FirebaseCryptographer newInstance(KeyPairProvider keyPair) {
    return new FirebaseCryptographer(keyPair);
  }
}
