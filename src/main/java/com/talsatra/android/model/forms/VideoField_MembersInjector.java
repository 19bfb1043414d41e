/*
 * Writes a MediaMetadataServiceImpl from its provider into the package-private field of an
 * existing VideoField, once per injectMembers call.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.ui.MediaMetadataServiceImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing VideoField, its parents' first.
 */
public final class VideoField_MembersInjector implements MembersInjector<VideoField> {
  private final Provider<MediaMetadataServiceImpl> metadataRetrieverProvider;

  public VideoField_MembersInjector(Provider<MediaMetadataServiceImpl> metadataRetrieverProvider) {
    this.metadataRetrieverProvider = metadataRetrieverProvider;
  }

  public static MembersInjector<VideoField> create(Provider<MediaMetadataServiceImpl> metadataRetrieverProvider) {
    return new VideoField_MembersInjector(metadataRetrieverProvider);
  }

  @Override
  public void injectMembers(VideoField instance) {
    // The provider is read on each call, so whether two fields share one service depends on that
    // binding's scope.
    injectMetadataRetriever(instance, metadataRetrieverProvider.get());
  }

  /**
   * Static, so a component can pass in a service it already holds; it can reach the field only
   * because it shares VideoField's package.
   */
  public static void injectMetadataRetriever(VideoField instance, MediaMetadataServiceImpl metadataRetriever) {
    instance.metadataRetriever = metadataRetriever;
  }
}
