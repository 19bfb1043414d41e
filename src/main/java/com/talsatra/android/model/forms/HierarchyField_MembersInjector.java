/*
 * Sets the FileManager of an existing HierarchyField, taking it from the provider given at
 * construction and assigning it through a static setter.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing HierarchyField, its parents' first.
 */
public final class HierarchyField_MembersInjector implements MembersInjector<HierarchyField> {
  private final Provider<FileManager> fileManagerProvider;

  public HierarchyField_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<HierarchyField> create(Provider<FileManager> fileManagerProvider) {
    return new HierarchyField_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(HierarchyField instance) {
    // get() runs on each call, so injecting the same field object twice replaces its FileManager
    // with the provider's current value.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(HierarchyField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
