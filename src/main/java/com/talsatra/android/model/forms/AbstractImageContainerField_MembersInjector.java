/*
 * Sets the one injected field of an existing AbstractImageContainerField. The constructor or
 * create keeps the file manager provider, and each injectMembers call takes a value from it and
 * passes it to injectFileManager.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AbstractImageContainerField, its parents' first.
 */
public final class AbstractImageContainerField_MembersInjector implements MembersInjector<AbstractImageContainerField> {
  private final Provider<FileManager> fileManagerProvider;

  public AbstractImageContainerField_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<AbstractImageContainerField> create(Provider<FileManager> fileManagerProvider) {
    return new AbstractImageContainerField_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(AbstractImageContainerField instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only from inside the same package, and
   * a second call replaces the first value.
   */
  public static void injectFileManager(AbstractImageContainerField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
