package com.talsatra.android.background;

import dagger.internal.Factory;

/**
 * Dagger factory for WorkerControllerImpl: each get() builds a new instance from the providers' current values.
 */
public final class WorkerControllerImpl_Factory implements Factory<WorkerControllerImpl> {
  private static final WorkerControllerImpl_Factory INSTANCE = new WorkerControllerImpl_Factory();

  @Override
  public WorkerControllerImpl get() {
    return new WorkerControllerImpl();
  }

  public static WorkerControllerImpl_Factory create() {
    return INSTANCE;
  }

  public static WorkerControllerImpl newInstance() {
    return new WorkerControllerImpl();
  }
}
