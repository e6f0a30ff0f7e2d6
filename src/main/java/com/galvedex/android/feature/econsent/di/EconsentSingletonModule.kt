/*
 * Supplies the e-consent feature's app-wide objects: the Abad repository read from Econsent, an
 * analytics tracker wrapping the analytics interface, the Econsent instance returned by
 * Econsent.initialize, and a map of headers that describe the device and app. providesEconsent
 * takes a String-to-String map of the same type that providesEconsentAppIdentity returns.
 */
package com.galvedex.android.feature.econsent.di

import android.app.Application
import android.os.Build
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.repo.AbadRepo
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.AppConfiguration
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.ZillowWebServiceClient
import okhttp3.OkHttpClient

@ContributesTo(AppScope::class)
public class EconsentSingletonModule {
    /**
     * Throws NullPointerException through the !! whenever Econsent.getAbadRepo() returns null, so
     * it yields a value only once Econsent holds a repo.
     */
    internal fun providesAbadRepo(): AbadRepo {
        return Econsent.getAbadRepo()!!
    }

    /** The tracker of the e-consent and ABAD screens (its generated factory calls it by this name). */
    @JvmName("providesEconsentAnalytics\$econsent_release")
    internal fun providesEconsentAnalytics(analytics: ZillowAnalyticsInterface): EconsentAnalyticsTracker =
        EconsentAnalyticsTracker(analytics)

    /**
     * Arguments are forwarded by position in an order that differs from this parameter list, so
     * any change to either list must keep each value in the position that initialize expects.
     */
    fun providesEconsent(
        application: Application,
        abadHostUriProvider: UriProvider,
        oauthHostUriProvider: UriProvider,
        webServiceClient: ZillowWebServiceClient,
        isDebugging: Boolean,
        econsentAppIdentity: Map<String, String>,
        zillowCookieManager: ZillowCookieManager,
        buildInfo: BuildInfo,
        okHttpClient: OkHttpClient
    ): Econsent = Econsent.initialize(
        application,
        abadHostUriProvider,
        oauthHostUriProvider,
        webServiceClient,
        zillowCookieManager,
        econsentAppIdentity,
        isDebugging,
        buildInfo,
        okHttpClient
    )

    /**
     * Builds six header entries; for example, brand "Acme" and model "X1" give X-Device-Model
     * "Acme X1". The installation id, package name and version name are read again on every call.
     */
    fun providesEconsentAppIdentity(installationIdProvider: InstallationIdProvider, appConfiguration: AppConfiguration): Map<String, String> {
        return mapOf(
            "X-Device-ID" to installationIdProvider.installationId,
            "X-Client" to appConfiguration.packageName,
            "X-Device-Model" to "${Build.BRAND} ${Build.MODEL}",
            "X-System" to "Android",
            "X-System-Version" to Build.VERSION.RELEASE,
            "X-Client-Version" to appConfiguration.versionName,
        )
    }

    public companion object {
    }
}
