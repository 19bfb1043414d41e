/*
 * Sets the PendingFormSubmitter field of an OfflineSubmissionWorker that already exists.
 * injectMembers asks the provider once per call and passes the value to the static
 * injectSubmitter, which can also be used on its own.
 */
package com.talsatra.android.background;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing OfflineSubmissionWorker, its parents' first.
 */
public final class OfflineSubmissionWorker_MembersInjector implements MembersInjector<OfflineSubmissionWorker> {
  private final Provider<PendingFormSubmitter> submitterProvider;

  public OfflineSubmissionWorker_MembersInjector(Provider<PendingFormSubmitter> submitterProvider) {
    this.submitterProvider = submitterProvider;
  }

  public static MembersInjector<OfflineSubmissionWorker> create(Provider<PendingFormSubmitter> submitterProvider) {
    return new OfflineSubmissionWorker_MembersInjector(submitterProvider);
  }

  @Override
  public void injectMembers(OfflineSubmissionWorker instance) {
    injectSubmitter(instance, submitterProvider.get());
  }

  public static void injectSubmitter(OfflineSubmissionWorker instance, PendingFormSubmitter submitter) {
    // This is a direct field write, so the worker's submitter field has to stay reachable from
    // this package.
    instance.submitter = submitter;
  }
}
