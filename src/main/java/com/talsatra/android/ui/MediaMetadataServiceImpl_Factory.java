package com.talsatra.android.ui;

import dagger.internal.Factory;

/**
 * Dagger factory for MediaMetadataServiceImpl: each get() builds a new instance from the providers' current values.
 */
public final class MediaMetadataServiceImpl_Factory implements Factory<MediaMetadataServiceImpl> {
  private static final MediaMetadataServiceImpl_Factory INSTANCE = new MediaMetadataServiceImpl_Factory();

  @Override
  public MediaMetadataServiceImpl get() {
    return new MediaMetadataServiceImpl();
  }

  public static MediaMetadataServiceImpl_Factory create() {
    return INSTANCE;
  }

  public static MediaMetadataServiceImpl newInstance() {
    return new MediaMetadataServiceImpl();
  }
}
