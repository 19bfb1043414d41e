package com.talsatra.android.service;

import android.app.Application;
import android.content.Context;
import com.talsatra.android.Cryptography;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FileManager: each get() builds a new instance from the providers' current values.
 * The component hands it the application's provider as it is (create(applicationProvider)); the
 * constructor takes any Context.
 */
public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<Cryptography> cryptographyProvider;

  public FileManager_Factory(Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider, Provider<Cryptography> cryptographyProvider) {
    this.applicationProvider = applicationProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.cryptographyProvider = cryptographyProvider;
  }

  @Override
  public FileManager get() {
    return new FileManager(applicationProvider.get(), fileServiceProvider.get(), cryptographyProvider.get());
  }

  public static FileManager_Factory create(Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider, Provider<Cryptography> cryptographyProvider) {
    return new FileManager_Factory(applicationProvider, fileServiceProvider, cryptographyProvider);
  }

  public static FileManager newInstance(Context context, FileService fileService, Cryptography cryptography) {
    return new FileManager(context, fileService, cryptography);
  }
}
