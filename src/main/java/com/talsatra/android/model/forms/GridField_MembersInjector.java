/*
 * Fills a GridField's three injected fields, its intent provider, file manager and image loader,
 * from providers fixed at construction. The public static setters are shared: the DynamicGridField
 * injector calls them to set the fields that class inherits from GridField. Changing a setter here
 * therefore changes how both grid types are injected.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing GridField, its parents' first.
 */
public final class GridField_MembersInjector implements MembersInjector<GridField> {
  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GridField_MembersInjector(Provider<IntentProvider> intentProviderProvider, Provider<FileManager> fileManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.intentProviderProvider = intentProviderProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GridField> create(Provider<IntentProvider> intentProviderProvider, Provider<FileManager> fileManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new GridField_MembersInjector(intentProviderProvider, fileManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GridField instance) {
    // Writes go in the order intent provider, file manager, image loader, the same order the
    // DynamicGridField injector follows for the inherited fields.
    injectIntentProvider(instance, intentProviderProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectIntentProvider(GridField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectFileManager(GridField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Because the parameter type is GridField, this setter also accepts a DynamicGridField, which is
   * how that class's injector reuses it.
   */
  public static void injectImageLoader(GridField instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
