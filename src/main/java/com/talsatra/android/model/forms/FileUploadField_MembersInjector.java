/*
 * Fills FileUploadField's three injected fields, its intent provider, form service and file
 * manager, on an instance constructed elsewhere. The three providers are fixed at construction.
 * Each injectMembers call takes one value from each provider, in field order, and writes it
 * through a matching public static setter. Any of those setters can also be called on its own to
 * set a single field.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing FileUploadField, its parents' first.
 */
public final class FileUploadField_MembersInjector implements MembersInjector<FileUploadField> {
  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  public FileUploadField_MembersInjector(Provider<IntentProvider> intentProviderProvider, Provider<FormService> formServiceProvider, Provider<FileManager> fileManagerProvider) {
    this.intentProviderProvider = intentProviderProvider;
    this.formServiceProvider = formServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<FileUploadField> create(Provider<IntentProvider> intentProviderProvider, Provider<FormService> formServiceProvider, Provider<FileManager> fileManagerProvider) {
    return new FileUploadField_MembersInjector(intentProviderProvider, formServiceProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(FileUploadField instance) {
    // If a provider throws, the fields written before it stay set and the later ones keep their
    // old values.
    injectIntentProvider(instance, intentProviderProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * This assigns straight to the package-visible field, which works only because this class shares
   * FileUploadField's package.
   */
  public static void injectIntentProvider(FileUploadField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectFormService(FileUploadField instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectFileManager(FileUploadField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
