/*
 * Builds the single entry object of the illuminate module. Constructing it does three things: it
 * registers the caller's PerimeterX handling with GtaCore, derives an OkHttp client with
 * PerimeterX and header interceptors, and creates the GraphQL service on an Apollo client built
 * over that OkHttp client. Construction goes through the companion initialize, which keeps one
 * instance in the internal instance field. When the service gets an unauthorized response, the
 * module logs it to telemetry and raises it on unauthorizedResponseSignal. loadIlluminateModule
 * then puts the themed journey-plan Compose UI into a host ComposeView.
 */
package com.callano.android.illuminate

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.apollographql.apollo.ApolloClient
import com.callano.android.gtacore.GtaCore
import com.callano.android.gtacore.livedata.GtaCoreMutableLiveSignal
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.gtacore.network.gql.GtaCoreGqlRequestExecutorFactory
import com.callano.android.gtacore.telemetry.GtaCoreTelemetry
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryLoggingContract
import com.callano.android.illuminate.analytics.ZgIlluminateAnalyticsContract
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.logger.ZgIlluminateLogger
import com.callano.android.illuminate.model.network.ZgIlluminateHeaderData
import com.callano.android.illuminate.model.network.ZgIlluminatePerimeterXManager
import com.callano.android.illuminate.model.repo.ZgIlluminateZgGraphGqlService
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRouteProvider
import com.callano.android.illuminate.network.ZgIlluminateHeaderInterceptor
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Error
import com.callano.android.illuminate.ui.compose.ZgIlluminateJourneyPlanModuleComposable
import com.callano.android.illuminate.util.ext.logException
import okhttp3.OkHttpClient

class ZgIlluminate(
    zgGraphGqlHostUrl: String,
    private val isDebug: Boolean,
    internal val perimeterXManager: ZgIlluminatePerimeterXManager,
    internal val logger: ZgIlluminateLogger,
    internal val telemetryLoggingContract: GtaCoreTelemetryLoggingContract,
    private val okHttpClient: OkHttpClient,
    internal val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    internal val analyticsContract: ZgIlluminateAnalyticsContract,
    internal val authContract: ZgIlluminateAuthContract,
    internal val deviceId: String?,
) {

    /**
     * Assigned by initializeNetwork from the init block, so any fully constructed instance has it
     * set.
     */
    internal lateinit var zgGraphGqlService: ZgIlluminateZgGraphGqlService

    /**
     * Fired by the service's unauthorized-response callback so that observers can react to auth
     * failures.
     */
    val unauthorizedResponseSignal = GtaCoreMutableLiveSignal()

    private val telemetry = GtaCoreTelemetry(
        nonFatalLogger = telemetryLoggingContract,
        projectName = "illuminate"
    )

    private val zgGraphHeaderData = listOf(
        ZgIlluminateHeaderData(
            name = "x-caller-id",
            value = "com.galvedex.android.zillowmap.illuminate"
        ),
        ZgIlluminateHeaderData(
            name = "X-Device-ID",
            value = deviceId
        )
    )

    /**
     * Adapts the caller's manager to the GtaCore interface, whose bodies are nullable; a null body
     * is passed on as an empty string. The same adapter is given to GtaCore.initialize and to the
     * GraphQL service.
     */
    private val corePxManager = object : GtaCorePerimeterXManager {
        override fun handlePerimeterXException(body: String?) {
            perimeterXManager.handlePerimeterXException(body.orEmpty())
        }

        override fun isPerimeterXException(body: String?): Boolean =
            perimeterXManager.isPerimeterXException(body.orEmpty())
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. zgGraphHeaderData,
     * corePxManager and telemetry must therefore stay declared above this block, because
     * initializeNetwork reads them.
     */
    init {
        GtaCore.initialize(corePxManager)

        // OkHttp is setup to use with Apollo. Additional Interceptors can be added to this
        initializeNetwork(okHttpClient, zgGraphGqlHostUrl)
    }

    /**
     * Replaces whatever content the view had with the themed journey-plan module.
     */
    fun loadIlluminateModule(composeView: ComposeView) {
        composeView.setContent { ZgIlluminateJourneyPlanModule() }
    }

    /**
     * Wraps the journey-plan screen in the module theme; it can also be called directly inside a
     * host composition instead of through loadIlluminateModule.
     */
    @Composable
    fun ZgIlluminateJourneyPlanModule() {
        ZgIlluminateComposeTheme {
            ZgIlluminateJourneyPlanModuleComposable()
        }
    }

    private fun initializeNetwork(okHttpClient: OkHttpClient, zgGraphGqlHostUrl: String) {
        // newBuilder derives a client with the caller's settings while leaving the passed client
        // unchanged. Interceptors run in the order added, so the PerimeterX one, when present,
        // runs before the header interceptor.
        val initializedHttpClient =
            okHttpClient.newBuilder().apply {
                perimeterXManager.pxInterceptor?.let(::addInterceptor)
                addInterceptor(ZgIlluminateHeaderInterceptor(zgGraphHeaderData))
            }.build()
        val apolloClient = ApolloClient.builder()
            .okHttpClient(initializedHttpClient)
            .serverUrl(zgGraphGqlHostUrl)
            .build()

        // The callback first logs an AuthFailure error to telemetry, then fires
        // unauthorizedResponseSignal via signalBg.
        zgGraphGqlService = ZgIlluminateZgGraphGqlService(
            pxManager = corePxManager,
            gqlRequestExecutorFactory = GtaCoreGqlRequestExecutorFactory(apolloClient),
            authContract = authContract,
            onUnauthorizedResponseReceived = {
                telemetry.logException(
                    error = Error.AuthFailure(throwable = Exception("UnauthorizedException"), errorReason = "UnauthorizedException")
                )
                unauthorizedResponseSignal.signalBg()
            }
        )
    }

    companion object {
        /**
         * Null until initialize stores the first instance; the dependency provider reads it with
         * !!.
         */
        internal var instance: ZgIlluminate? = null

        /**
         * If an instance already exists, it is returned and every argument of this call is
         * ignored. Otherwise a new one is built and stored through the bound setter
         * ::instance::set.
         */
        fun initialize(
            isDebug: Boolean,
            perimeterXManager: ZgIlluminatePerimeterXManager,
            logger: ZgIlluminateLogger,
            telemetryLogger: GtaCoreTelemetryLoggingContract,
            okHttpClient: OkHttpClient,
            externalRouteProvider: ZgIlluminateExternalRouteProvider,
            zgGraphGqlHostUrl: String,
            analyticsContract: ZgIlluminateAnalyticsContract,
            authContract: ZgIlluminateAuthContract,
            deviceId: String?
        ): ZgIlluminate =
            instance ?: ZgIlluminate(
                zgGraphGqlHostUrl = zgGraphGqlHostUrl,
                isDebug = isDebug,
                perimeterXManager = perimeterXManager,
                logger = logger,
                telemetryLoggingContract = telemetryLogger,
                okHttpClient = okHttpClient,
                externalRouteProvider = externalRouteProvider,
                analyticsContract = analyticsContract,
                authContract = authContract,
                deviceId = deviceId
            ).also(::instance::set)
    }
}
