/*
 * Sets the two injected fields of an AbstractChartField that already exists. The constructor or
 * create keeps one provider per field, and each injectMembers call takes a value from each
 * provider and passes it to the matching static setter, web view provider before session. The
 * setters write the package-private fields directly, so this class has to stay in
 * AbstractChartField's package.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.widget.ChartWebViewProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AbstractChartField, its parents' first.
 */
public final class AbstractChartField_MembersInjector implements MembersInjector<AbstractChartField> {
  private final Provider<ChartWebViewProvider> webViewProviderProvider;

  private final Provider<SessionManager> sessionProvider;

  public AbstractChartField_MembersInjector(Provider<ChartWebViewProvider> webViewProviderProvider, Provider<SessionManager> sessionProvider) {
    this.webViewProviderProvider = webViewProviderProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AbstractChartField> create(Provider<ChartWebViewProvider> webViewProviderProvider, Provider<SessionManager> sessionProvider) {
    return new AbstractChartField_MembersInjector(webViewProviderProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AbstractChartField instance) {
    // Each call asks the providers anew, so whether the same objects come back depends on how they
    // are bound.
    injectWebViewProvider(instance, webViewProviderProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectWebViewProvider(AbstractChartField instance, ChartWebViewProvider webViewProvider) {
    instance.webViewProvider = webViewProvider;
  }

  public static void injectSession(AbstractChartField instance, SessionManager session) {
    instance.session = session;
  }
}
