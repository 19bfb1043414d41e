/*
 * Maps each interface the app injects to the class that fulfils it, so code asks for the interface
 * and Dagger builds the named class through that class's own injectable constructor or binding.
 * Each method here is @Binds and @Singleton. It has no body, and Dagger aliases the interface to
 * the class, creating one instance per component on first request and sharing it afterwards. The
 * scope belongs to the interface key, so injecting the implementation class by name yields a
 * separate object unless that class carries its own scope. A component that installs this module
 * needs the @Singleton scope for these bindings to compile.
 */
package com.talsatra.android.inject.module

import com.talsatra.android.Cryptography
import com.talsatra.android.DefaultCryptography
import com.talsatra.android.DefaultDeviceAttributes
import com.talsatra.android.DefaultPreferences
import com.talsatra.android.DefaultPushNotificationService
import com.talsatra.android.DefaultTalsatraConfigurations
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.PushNotificationService
import com.talsatra.android.TalsatraConfigurations
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.background.WorkerController
import com.talsatra.android.background.WorkerControllerImpl
import com.talsatra.android.database.AccountsDatabase
import com.talsatra.android.database.AccountsDatabaseImpl
import com.talsatra.android.database.CacheControllerFactory
import com.talsatra.android.database.FormsRepository
import com.talsatra.android.database.FormsRepositoryImpl
import com.talsatra.android.database.InAppBrowserAuthRepository
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl
import com.talsatra.android.database.OfflineCacheControllerFactory
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.database.OfflineFormManagerFactoryImpl
import com.talsatra.android.database.OfflineFormTableFactory
import com.talsatra.android.database.OfflineFormTableFactoryImpl
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.database.SitesTaskRepositoryImpl
import com.talsatra.android.service.AccountValidationService
import com.talsatra.android.service.DefaultTemplateFactory
import com.talsatra.android.service.IntentProvider
import com.talsatra.android.service.TalsatraAccountValidationService
import com.talsatra.android.service.TalsatraCrashReporterService
import com.talsatra.android.service.TalsatraCrashReporterServiceImpl
import com.talsatra.android.service.TempoIntentProvider
import com.talsatra.android.service.TemplateFactory
import com.talsatra.android.service.okhttp.RequestInterceptor
import com.talsatra.android.ui.ActivityLock
import com.talsatra.android.ui.PasscodeLock
import com.talsatra.android.widget.ChartWebViewProvider
import com.talsatra.android.widget.LocationUpdatesProvider
import com.talsatra.android.widget.TalsatraChartWebViewProvider
import com.talsatra.android.widget.TalsatraLocationUpdatesProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * Which class answers for each interface the app asks for; one instance of each for the app.
 */
@Module
abstract class ApplicationBindsModule {
    @Binds @Singleton
    abstract fun bindTalsatraPreferences(preferences: DefaultPreferences): TalsatraPreferences

    /**
     * One cryptography object serves the whole component, so whatever state it builds up is shared
     * by every caller.
     */
    @Binds @Singleton
    abstract fun bindCryptography(cryptography: DefaultCryptography): Cryptography

    @Binds @Singleton
    abstract fun bindAccountsDatabase(database: AccountsDatabaseImpl): AccountsDatabase

    /**
     * The cache controller factory interface resolves to the offline factory; changing this
     * parameter type changes which factory every injection site receives.
     */
    @Binds @Singleton
    abstract fun bindCacheControllerFactory(factory: OfflineCacheControllerFactory): CacheControllerFactory

    @Binds @Singleton
    abstract fun bindDeviceAttributes(attributes: DefaultDeviceAttributes): DeviceAttributes

    /**
     * Binds the bare okhttp3 Interceptor key, so any unqualified Interceptor injected in the
     * component is this request interceptor, and a second unqualified Interceptor binding would be
     * a duplicate-binding error.
     */
    @Binds @Singleton
    abstract fun bindInterceptor(interceptor: RequestInterceptor): Interceptor

    @Binds @Singleton
    abstract fun bindTalsatraConfigurationos(configurations: DefaultTalsatraConfigurations): TalsatraConfigurations

    @Binds @Singleton
    abstract fun bindTemplateFactory(factory: DefaultTemplateFactory): TemplateFactory

    @Binds @Singleton
    abstract fun bindOfflineFormManagerFactory(factory: OfflineFormManagerFactoryImpl): OfflineFormManagerFactory

    @Binds @Singleton
    abstract fun bindIntentProvider(provider: TempoIntentProvider): IntentProvider

    @Binds @Singleton
    abstract fun bindAccountValidationService(service: TalsatraAccountValidationService): AccountValidationService

    @Binds @Singleton
    abstract fun bindSitesTaskRepository(repository: SitesTaskRepositoryImpl): SitesTaskRepository

    @Binds @Singleton
    abstract fun bindFormsRepository(repository: FormsRepositoryImpl): FormsRepository

    @Binds @Singleton
    abstract fun bindChartWebViewProvider(provider: TalsatraChartWebViewProvider): ChartWebViewProvider

    @Binds @Singleton
    abstract fun bindLocationUpdatesProvider(provider: TalsatraLocationUpdatesProvider): LocationUpdatesProvider

    @Binds @Singleton
    abstract fun bindPushNotificationService(service: DefaultPushNotificationService): PushNotificationService

    /**
     * Because the passcode lock is held once for the component, whatever lock state it keeps is
     * seen by every activity that injects ActivityLock.
     */
    @Binds @Singleton
    abstract fun bindActivityLock(lock: PasscodeLock): ActivityLock

    @Binds @Singleton
    abstract fun bindOfflineFormTableFactory(factory: OfflineFormTableFactoryImpl): OfflineFormTableFactory

    /**
     * One worker controller instance for the component, so anything it tracks is shared by every
     * caller.
     */
    @Binds @Singleton
    abstract fun bindWorkerController(controller: WorkerControllerImpl): WorkerController

    @Binds @Singleton
    abstract fun bindInAppBrowserAuthRepository(repository: InAppBrowserAuthRepositoryImpl): InAppBrowserAuthRepository

    /**
     * Being scoped, the crash reporter implementation is constructed once, so any setup done in
     * its constructor runs a single time per component.
     */
    @Binds @Singleton
    abstract fun bindTalsatraCrashReporterService(service: TalsatraCrashReporterServiceImpl): TalsatraCrashReporterService
}
