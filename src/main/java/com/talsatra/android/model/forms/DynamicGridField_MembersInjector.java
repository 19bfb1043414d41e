/*
 * Fills a DynamicGridField's four injected fields: three it inherits from GridField and its own
 * SessionManager. injectMembers takes one value from each provider and writes the inherited three
 * through GridField_MembersInjector's static setters before its own, so the parent's fields are
 * set first. Only the session setter is defined here. A field added to GridField's injected set is
 * not written by this injector unless a matching provider and call are added here.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing DynamicGridField, its parents' first.
 */
public final class DynamicGridField_MembersInjector implements MembersInjector<DynamicGridField> {
  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This provides the one field that DynamicGridField declares itself.
   */
  private final Provider<SessionManager> sessionProvider;

  public DynamicGridField_MembersInjector(Provider<IntentProvider> intentProviderProvider, Provider<FileManager> fileManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SessionManager> sessionProvider) {
    this.intentProviderProvider = intentProviderProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DynamicGridField> create(Provider<IntentProvider> intentProviderProvider, Provider<FileManager> fileManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SessionManager> sessionProvider) {
    return new DynamicGridField_MembersInjector(intentProviderProvider, fileManagerProvider, imageLoaderProvider, sessionProvider);
  }

  @Override
  public void injectMembers(DynamicGridField instance) {
    // The parent's setters are reused, so the inherited fields are written the same way whichever
    // grid type is injected.
    GridField_MembersInjector.injectIntentProvider(instance, intentProviderProvider.get());
    GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    GridField_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The subclass's own field is written last, after all three inherited ones.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(DynamicGridField instance, SessionManager session) {
    instance.session = session;
  }
}
