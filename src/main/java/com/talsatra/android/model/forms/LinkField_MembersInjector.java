/*
 * Sets the FileManager field of an existing LinkField. injectMembers takes one value from the
 * stored provider, and the static setter writes it into the package-private field.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LinkField, its parents' first.
 */
public final class LinkField_MembersInjector implements MembersInjector<LinkField> {
  private final Provider<FileManager> fileManagerProvider;

  public LinkField_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<LinkField> create(Provider<FileManager> fileManagerProvider) {
    return new LinkField_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(LinkField instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Can be called on its own with any FileManager, null included, since it assigns without
   * checking.
   */
  public static void injectFileManager(LinkField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
