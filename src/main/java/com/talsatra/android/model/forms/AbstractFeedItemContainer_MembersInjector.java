/*
 * Sets the one injected field of an existing AbstractFeedItemContainer. The constructor or create
 * keeps the provider, and each injectMembers call takes a value from it and hands it to
 * injectAdapterFactory, which writes the package-private field directly and so needs this same
 * package.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AbstractFeedItemContainer, its parents' first.
 */
public final class AbstractFeedItemContainer_MembersInjector implements MembersInjector<AbstractFeedItemContainer> {
  private final Provider<FeedItemAdapterFactory> adapterFactoryProvider;

  public AbstractFeedItemContainer_MembersInjector(Provider<FeedItemAdapterFactory> adapterFactoryProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<AbstractFeedItemContainer> create(Provider<FeedItemAdapterFactory> adapterFactoryProvider) {
    return new AbstractFeedItemContainer_MembersInjector(adapterFactoryProvider);
  }

  @Override
  public void injectMembers(AbstractFeedItemContainer instance) {
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  /**
   * It is static, so a caller that already holds a factory can set it without going through a
   * provider.
   */
  public static void injectAdapterFactory(AbstractFeedItemContainer instance, FeedItemAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
