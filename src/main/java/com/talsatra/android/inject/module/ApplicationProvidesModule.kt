/*
 * Builds objects that come from the Android framework and third-party libraries, taking the
 * Application or Context the component already binds. Only the bus is scoped. Every other method
 * runs again on each request, so a new SecureRandom or service object appears per injection, while
 * system services and library singletons come back as the platform hands them. Injection fails on
 * the Application casts unless the Application class implements ReactApplication and
 * BrandingStore.
 */
package com.talsatra.android.inject.module

import android.app.Application
import android.content.Context
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.content.res.Resources
import android.preference.PreferenceManager
import android.view.inputmethod.InputMethodManager
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.views.text.ReactFontManager
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.talsatra.android.BrandingStore
import com.talsatra.android.service.AppCenterService
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Random
import javax.inject.Singleton
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The objects the app gets from Android and its libraries rather than from its own constructors.
 */
@Module
class ApplicationProvidesModule {

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    fun providesResources(application: Application): Resources = application.resources

    /**
     * Takes Context, not Application, so the component must bind Context too; the cast throws if
     * the platform returns no service.
     */
    @Provides
    fun providesRestrictionsManager(context: Context): RestrictionsManager =
        context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager

    @Provides
    fun providesInputMethodManager(application: Application): InputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * The platform's default trust manager: the device's trusted certificate authorities.
     */
    @Provides
    fun providesTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // The nullable cast picks the init(KeyStore) overload, and a null key store means the
        // platform's default certificate store.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the platform offers no X509 trust manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * One bus for the app; background workers post to it, so any thread may use it.
     */
    @Provides
    @Singleton
    fun providesBus(): Bus = Bus(ThreadEnforcer.ANY)

    /**
     * Typed as java.util.Random but backed by SecureRandom, freshly built for each injection.
     */
    @Provides
    fun providesRandom(): Random = SecureRandom()

    @Provides
    fun providesFirebaseInstanceId(): FirebaseInstanceId = FirebaseInstanceId.getInstance()

    @Provides
    fun providesReactFontManager(): ReactFontManager = ReactFontManager.getInstance()

    /**
     * Throws ClassCastException when the Application is not a ReactApplication; returns whatever
     * manager its host currently holds.
     */
    @Provides
    fun providesReactInstanceManager(application: Application): ReactInstanceManager =
        (application as ReactApplication).reactNativeHost.reactInstanceManager

    /**
     * The application itself keeps the branding.
     */
    @Provides
    fun providesBrandingStore(application: Application): BrandingStore = application as BrandingStore

    @Provides
    fun providesAppCenterService(): AppCenterService = AppCenterService()
}
