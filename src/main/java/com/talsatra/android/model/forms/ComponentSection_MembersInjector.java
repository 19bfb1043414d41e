/*
 * Fills ComponentSection's one injected field, its FileManager, on an instance made elsewhere. The
 * provider is held from construction, and each injectMembers call takes one value from it and
 * writes it through the static setter.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ComponentSection, its parents' first.
 */
public final class ComponentSection_MembersInjector implements MembersInjector<ComponentSection> {
  private final Provider<FileManager> fileManagerProvider;

  public ComponentSection_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<ComponentSection> create(Provider<FileManager> fileManagerProvider) {
    return new ComponentSection_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(ComponentSection instance) {
    // Each call asks the provider anew, and the value it returns replaces any FileManager stored
    // earlier.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(ComponentSection instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
