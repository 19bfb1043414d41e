/*
 * Sets the session manager, file manager and network change receiver of an existing
 * RichTextDisplayField. The injector holds one provider per field from construction. injectMembers
 * asks each provider for a value, in that order, and each static setter writes its package-private
 * field. Until that call, the three fields are null.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing RichTextDisplayField, its parents' first.
 */
public final class RichTextDisplayField_MembersInjector implements MembersInjector<RichTextDisplayField> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  /**
   * Keeps the providers without calling them. Nothing is fetched until injectMembers runs, so
   * building the injector obtains no services.
   */
  public RichTextDisplayField_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<FileManager> fileManagerProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.networkReceiverProvider = networkReceiverProvider;
  }

  public static MembersInjector<RichTextDisplayField> create(Provider<SessionManager> sessionManagerProvider, Provider<FileManager> fileManagerProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider) {
    return new RichTextDisplayField_MembersInjector(sessionManagerProvider, fileManagerProvider, networkReceiverProvider);
  }

  @Override
  public void injectMembers(RichTextDisplayField instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
  }

  public static void injectSessionManager(RichTextDisplayField instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFileManager(RichTextDisplayField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Stores the NetworkChangeReceiverImpl object itself, typed as the implementation class, so the
   * field can only be filled with that class or a subclass of it.
   */
  public static void injectNetworkReceiver(RichTextDisplayField instance, NetworkChangeReceiverImpl networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }
}
