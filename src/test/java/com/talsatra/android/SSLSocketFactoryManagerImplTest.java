/*
 * Tests SSLSocketFactoryManagerImpl with two fakes: a configuration proxy whose every answer is
 * the current certificateAuth field, and a provider that records each alias it is asked for and
 * always returns the same factory. The single test flips certificateAuth partway through, so the
 * order of its steps matters, and askedAliases gathers the aliases from both managers it builds.
 */
package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import io.reactivex.subscribers.TestSubscriber;

import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSLSocketFactoryManagerImplTest {
    /**
     * Filled by the provider in call order and never cleared, so the last assertion expects the
     * first manager's alias followed by the second's.
     */
    private final List<String> askedAliases = new ArrayList<>();
    private boolean certificateAuth;

    @Test
    public void givesNoFactoryWithCertificateAuthOffAndRefreshesAndNotifies() throws Exception {
        // Any real factory will do, since the test only checks identity with assertSame.
        SSLSocketFactory made = SSLContext.getDefault().getSocketFactory();
        SSLSocketFactoryManagerImpl manager = new SSLSocketFactoryManagerImpl(
                TestPreferences.with(Map.of("CertificateAlias", "stored")), configurations(), provider(made));

        // With certificate auth off, the test expects no factory and no request to the provider,
        // even though an alias is stored.
        assertNull(manager.getSSLSocketFactory());
        assertEquals(List.of(), askedAliases);

        TestSubscriber<Boolean> updates = manager.getFactoryUpdates().test();
        manager.refreshSSLSocketFactory("chosen");
        updates.assertValues(true);
        assertNull(manager.getSSLSocketFactory());

        // The proxy reads this field on every call, so the manager already built sees the change
        // without being rebuilt.
        certificateAuth = true;
        assertSame(made, manager.getSSLSocketFactory());
        assertEquals(List.of("chosen"), askedAliases);

        // A new manager has not been given "chosen", so the test expects it to ask for the alias
        // kept in preferences.
        SSLSocketFactoryManagerImpl fresh = new SSLSocketFactoryManagerImpl(
                TestPreferences.with(Map.of("CertificateAlias", "stored")), configurations(), provider(made));
        assertSame(made, fresh.getSSLSocketFactory());
        assertEquals(List.of("chosen", "stored"), askedAliases);
    }

    private TalsatraConfigurations configurations() {
        // The handler returns certificateAuth boxed as a Boolean for whatever method is called.
        return (TalsatraConfigurations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TalsatraConfigurations.class}, (proxy, method, args) -> certificateAuth);
    }

    private SSLSocketFactoryProvider provider(SSLSocketFactory made) throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store initialises the factory from the platform's default trusted
        // certificates; the provider's constructor needs a trust manager, although the overridden
        // method never uses it.
        trust.init((KeyStore) null);
        return new SSLSocketFactoryProvider((X509TrustManager) trust.getTrustManagers()[0], RuntimeEnvironment.getApplication()) {
            @Override
            public SSLSocketFactory getSocketFactory(String alias) {
                askedAliases.add(alias);
                return made;
            }
        };
    }
}
