package com.talsatra.android.react.modules;

import dagger.internal.Factory;

/**
 * Dagger factory for FormActionManager: each get() builds a new instance from the providers' current values.
 */
public final class FormActionManager_Factory implements Factory<FormActionManager> {
  private static final FormActionManager_Factory INSTANCE = new FormActionManager_Factory();

  @Override
  public FormActionManager get() {
    return new FormActionManager();
  }

  public static FormActionManager_Factory create() {
    return INSTANCE;
  }

  public static FormActionManager newInstance() {
    return new FormActionManager();
  }
}
