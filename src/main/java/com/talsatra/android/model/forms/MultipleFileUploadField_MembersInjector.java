/*
 * Sets the four injected services of an existing MultipleFileUploadField. Each service has its own
 * provider, held in a field from construction. injectMembers asks each provider for a value in
 * turn and passes it to the matching static setter, which writes the package-private field
 * directly. The setters do not depend on each other, so any one of them can also be called alone.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing MultipleFileUploadField, its parents' first.
 */
public final class MultipleFileUploadField_MembersInjector implements MembersInjector<MultipleFileUploadField> {
  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<SessionManager> sessionProvider;

  /**
   * Until injectMembers runs on an instance, its four service fields stay null.
   * MultipleFileUploadField's constructor runs before that point, so it cannot rely on them.
   */
  public MultipleFileUploadField_MembersInjector(Provider<IntentProvider> intentProviderProvider, Provider<FormService> formServiceProvider, Provider<FileManager> fileManagerProvider, Provider<SessionManager> sessionProvider) {
    this.intentProviderProvider = intentProviderProvider;
    this.formServiceProvider = formServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MultipleFileUploadField> create(Provider<IntentProvider> intentProviderProvider, Provider<FormService> formServiceProvider, Provider<FileManager> fileManagerProvider, Provider<SessionManager> sessionProvider) {
    return new MultipleFileUploadField_MembersInjector(intentProviderProvider, formServiceProvider, fileManagerProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MultipleFileUploadField instance) {
    // The order is intent provider, form service, file manager, then session. Each setter writes
    // one field and reads none, so the order changes no field's result.
    injectIntentProvider(instance, intentProviderProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectIntentProvider(MultipleFileUploadField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectFormService(MultipleFileUploadField instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectFileManager(MultipleFileUploadField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectSession(MultipleFileUploadField instance, SessionManager session) {
    instance.session = session;
  }
}
