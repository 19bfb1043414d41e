/*
 * Sets the single injected field of ImageViewerFragment, fileManager, from one
 * Provider<FileManager>. create builds the injector, and each injectMembers call resolves the
 * provider once and stores the result.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.FileManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ImageViewerFragment, its parents' first.
 */
public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public ImageViewerFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(Provider<FileManager> fileManagerProvider) {
    return new ImageViewerFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Public and static so other injectors can set the field without a Provider. The argument is
   * stored as given, null included.
   */
  public static void injectFileManager(ImageViewerFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
