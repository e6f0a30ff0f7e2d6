/*
 * Dagger module that supplies one ZgIlluminate for the process and the contracts it is built from.
 * The three contract providers below are unscoped, so each injection makes a new object, but the
 * Singleton provider asks for them only once and passes them, together with the server-settings
 * host, the web client's HTTP client and its installation id, into ZgIlluminate.initialize.
 */
package com.galvedex.android.re.ui.di

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.preference.PreferenceManager
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryLoggingContract
import com.callano.android.illuminate.ZgIlluminate
import com.callano.android.illuminate.analytics.ZgIlluminateAnalyticsContract
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.logger.ZgIlluminateLogger
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRoute
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.libs.illuminate.IlluminateAuth
import com.galvedex.android.libs.illuminate.IlluminatePxManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Hands the journey plan library ([ZgIlluminate]) what the app provides: its web client's OkHttp
 * client, the ZG Graph host of the server settings, the signed-in user, the app's analytics and a
 * way out to links.
 */
@Module
class IlluminateSingletonModule {

    /** The one library instance; [ZgIlluminate.initialize] keeps the first one for the process. */
    @Provides
    @Singleton
    fun providesZgIlluminate(
        zillowBaseApplication: ZillowBaseApplication,
        client: ZillowWebServiceClient,
        zgIlluminateExternalRouteProvider: ZgIlluminateExternalRouteProvider,
        zgIlluminateAnalyticsContract: ZgIlluminateAnalyticsContract,
        zgIlluminateAuthContract: ZgIlluminateAuthContract,
    ): ZgIlluminate {
        // A UriProviderModule is created here instead of injected, and it reads the host from the
        // default shared preferences at the moment this singleton is first built; a later change
        // to that preference does not reach the library.
        val gdpHost = UriProviderModule()
            .providesGdpGraphUriProvider(PreferenceManager.getDefaultSharedPreferences(zillowBaseApplication))
            .getUri()
        // isDebug comes from the installed app's debuggable flag, not from a build constant; infix
        // and binds tighter than !=, so the flag is masked first and then compared with 0.
        return ZgIlluminate.initialize(
            isDebug = zillowBaseApplication.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            perimeterXManager = IlluminatePxManager(),
            logger = object : ZgIlluminateLogger {
                override fun d(logMessage: String) = ZLog.debug(logMessage)
            },
            telemetryLogger = object : GtaCoreTelemetryLoggingContract {
                // The exception and the custom data go out as two separate error calls, so they
                // are not joined into one entry.
                override fun logNonFatalException(exception: Exception, customData: String) {
                    ZLog.error(exception)
                    ZLog.error(customData)
                }
            },
            okHttpClient = client.okHttpClient,
            externalRouteProvider = zgIlluminateExternalRouteProvider,
            zgGraphGqlHostUrl = "$gdpHost/graphql/",
            analyticsContract = zgIlluminateAnalyticsContract,
            authContract = zgIlluminateAuthContract,
            deviceId = client.installationId,
        )
    }

    /**
     * Unscoped: each request wraps the app analytics interface anew, and screens map to page
     * views.
     */
    @Provides
    fun providesIlluminateAnalyticsContract(zillowAnalyticsInterface: ZillowAnalyticsInterface): ZgIlluminateAnalyticsContract =
        object : ZgIlluminateAnalyticsContract {
            override fun trackScreen(screenName: String, customDimens: Map<Int, String>?, newLane: Clickstream?) =
                zillowAnalyticsInterface.trackPageView(screenName, customDimens, newLane)

            // Nulls are filled in before forwarding: trackEvent(c, a, null, null, ...) sends an
            // empty label and a value of 0, so a missing value and a real 0 arrive looking the
            // same.
            override fun trackEvent(
                category: String,
                action: String,
                label: String?,
                value: Long?,
                customDimens: Map<Int, String>?,
                newLane: Clickstream?
            ) = zillowAnalyticsInterface.trackEvent(category, action, label.orEmpty(), value ?: 0L, customDimens, newLane)
        }

    /**
     * Also unscoped; each call wraps the web service client in a new IlluminateAuth.
     */
    @Provides
    fun providesIlluminateAuthContract(zillowWebServiceClient: ZillowWebServiceClient): ZgIlluminateAuthContract =
        IlluminateAuth(zillowWebServiceClient)

    /** A link of the plan opens in the app that handles it (the browser for web pages). */
    @Provides
    fun providesIlluminateExternalRouteProvider(zillowBaseApplication: ZillowBaseApplication): ZgIlluminateExternalRouteProvider =
        object : ZgIlluminateExternalRouteProvider {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity starts from the application
            // context, not from an activity. Nothing catches the call, so a URI that no installed
            // app can handle throws ActivityNotFoundException to the library.
            override fun routeTo(destination: ZgIlluminateExternalRoute) {
                when (destination) {
                    is ZgIlluminateExternalRoute.UriExternalRoute -> zillowBaseApplication.startActivity(
                        Intent(Intent.ACTION_VIEW, destination.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
}
