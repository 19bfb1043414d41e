/*
 * Hands out the Firebase instance-ID object: get() calls the static method, which asks the module
 * and throws NullPointerException if it returns null. The module reads the library's
 * getInstance(), so repeated calls reach the library's shared default instance even though nothing
 * here is scoped.
 */
package com.talsatra.android.inject.module;

import com.google.firebase.iid.FirebaseInstanceId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApplicationProvidesModule.providesFirebaseInstanceId(): each get() asks the module again.
 */
public final class ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  /**
   * Kept only to reach the module method; the library owns the returned object.
   */
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return providesFirebaseInstanceId(module);
  }

  public static ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory(module);
  }

  public static FirebaseInstanceId providesFirebaseInstanceId(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
