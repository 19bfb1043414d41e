/*
 * Creates DiagnosticTree objects for the component: get() reads the current Context from the
 * provider kept in applicationProvider and passes it to the constructor. newInstance does the same
 * with a Context handed in directly. Nothing is cached or scoped, so every get() yields a separate
 * tree.
 */
package com.talsatra.android.logging;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DiagnosticTree: each get() builds a new instance from the providers' current values.
 */
public final class DiagnosticTree_Factory implements Factory<DiagnosticTree> {
  private final Provider<Context> applicationProvider;

  public DiagnosticTree_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiagnosticTree get() {
    return new DiagnosticTree(applicationProvider.get());
  }

  public static DiagnosticTree_Factory create(Provider<Context> applicationProvider) {
    return new DiagnosticTree_Factory(applicationProvider);
  }

  public static DiagnosticTree newInstance(Context application) {
    return new DiagnosticTree(application);
  }
}
