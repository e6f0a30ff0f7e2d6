/*
 * Turns the buying-power summary directive into a home-loans module. It fetches GraphQL data
 * through the repository, converts it, and rewrites URL call-to-action buttons so their links
 * carry the auth0QueryParam query string. resolve returns a cached successful status if one
 * exists; otherwise it wraps the fetch in telemetry and builds the module using the visual-refresh
 * flag, which it reads before the fetch. Listeners registered in init clear the cache under the
 * resolver's monitor when auth or the financial resume changes. Each button rewrite passes through
 * addParamToCta, addClickStreamParamToUrl, processUri and addParamToUrlExperience, in that order.
 */
package com.galvedex.android.finance.impl.resolver.module

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.net.toUri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.common.queryStringFromString
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetryEventType
import com.galvedex.android.finance.module.buyingpower.HomeLoansBuyingPowerConverters
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType

/**
 * resolve handles only FinanceIndependentDynamicDirective with type BUYING_POWER_SUMMARY; any
 * other directive gets null.
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class)
class HomeLoansBuyingPowerConverterResolver(
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    authService: ZgIlluminateAuthService,
    zhlEventBus: ZhlEventBus,
    private val featureFlagManager: FeatureFlagManager
) : HomeLoansConverterResolver {

    /**
     * Holds only a SingleModuleResolved status from a successful fetch; null makes the next
     * matching resolve fetch again.
     */
    private var cache: ResolutionStatus? = null
    // Counts the cache's clears, so a fetch that one overtook is not cached; the cache and this
    // count are guarded by the resolver's lock
    private var cacheClears = 0

    init {
        // Any auth change drops the cached module, and raising cacheClears stops a fetch already
        // in flight from writing its result.
        authService.setAuthChangedListener {
            synchronized(this) {
                cacheClears++
                cache = null
            }
        }
        // Only FinancialResumeHasChanged clears the cache; every other event falls through the
        // when with no effect.
        zhlEventBus.addZhlEventListener { event ->
            when (event) {
                is BuyAbilityEvent.FinancialResumeHasChanged -> {
                    synchronized(this) {
                        cacheClears++
                        cache = null
                    }
                }
            }
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        if (directive is HomeLoansDirective.FinanceIndependentDynamicDirective &&
            directive.type == FinanceDashboardModuleType.BUYING_POWER_SUMMARY
        ) {
            // The lock is held only while reading the field, and the suspend fetch below runs
            // outside it, so two concurrent misses each start their own fetch.
            synchronized(this) { cache }?.let { return it }

            var resolutionStatus: ResolutionStatus? = null

            // The flag is read once per fetch and passed to both the summary and its upsell, so
            // the two always agree on the visual refresh.
            val isVisualRefreshEnabled = isVisualRefreshEnabled()

            // The upsell is always requested, but the response can still leave it null, which
            // getUpsellModule maps to a null upsell.
            val variables = HomeLoansModuleQueryData.BuyingPower(includeUpsell = true)
            telemetryContract.transactionStart(directive.type.name)
            // The snapshot is taken before the fetch. For example, if it reads 3 and a listener
            // raises the count to 4 mid-fetch, the result is still returned but is not cached.
            val cacheClearsAtStart = synchronized(this) { cacheClears }
            homeLoansModuleRepository.getFinanceModule(variables)
                .onSuccess { graphqlData ->

                    graphqlData as HomeLoansBuyingPowerModuleQuery.Data
                    // The transaction stops before conversion, so the timed span covers the fetch
                    // and not the module building.
                    telemetryContract.transactionStop(directive.type.name)
                    val module = buildModule(graphqlData, isVisualRefreshEnabled)
                    resolutionStatus = ResolutionStatus.SingleModuleResolved(module)
                    telemetryContract.logEvent(
                        event = HomeLoansTelemetry.Event.BuyingPowerSummaryEvent(
                            HomeLoansTelemetryEventType.HOME_LOANS_BUYING_POWER_SUMMARY_QUERY_SUCCESS
                        )
                    )

                    // Written only on success, and only when the cache was not cleared while the
                    // fetch was in flight. An Error or ModuleNotResolved result is never served
                    // from the cache.
                    synchronized(this) {
                        if (cacheClears == cacheClearsAtStart) {
                            cache = resolutionStatus
                        }
                    }
                }
                .onFailure { throwable ->
                    telemetryContract.transactionCancel(
                        directive.type.name,
                        throwable.localizedMessage.orEmpty()
                    )
                    // The transaction is cancelled with the localized message, while the logged
                    // error carries the plain message; a null message becomes an empty string in
                    // both.
                    telemetryContract.logException(
                        HomeLoansTelemetry.Error.BuyingPowerError(
                            throwable,
                            throwable.message.orEmpty()
                        )
                    )
                    // A required directive turns the failure into Error, and an optional one
                    // becomes ModuleNotResolved.
                    resolutionStatus = setResolutionStatus(directive.required, throwable)
                }
            // Returns whichever status the success or failure callback assigned.
            return resolutionStatus
        }
        // Every directive type other than the buying-power summary reaches this line.
        return null
    }

    private suspend fun isVisualRefreshEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH)
    }

    /**
     * maxPrice is converted only when present. price, each priceDetails item and every CTA button
     * are always converted through the shared converters.
     */
    private fun buildModule(
        graphqlData: HomeLoansBuyingPowerModuleQuery.Data,
        isVisualRefreshEnabled: Boolean
    ): HomeLoansModule.BuyingPower {

        // Buttons are built before the module so their URLs already carry the appended parameters.
        val ctaButtons = getCtaButtons(graphqlData)

        return HomeLoansModule.BuyingPower(
            header = graphqlData.buyingPowerSummary.header,
            maxPrice = graphqlData.buyingPowerSummary.maxPrice?.let {
                HomeLoansBuyingPowerConverters.convert(
                    it
                )
            },
            price = HomeLoansBuyingPowerConverters.convert(graphqlData.buyingPowerSummary.price),
            footer = graphqlData.buyingPowerSummary.footer,
            priceDetails = graphqlData.buyingPowerSummary.priceDetails.map {
                HomeLoansBuyingPowerConverters.convert(
                    it
                )
            },
            ctaButtons = ctaButtons,
            upsell = getUpsellModule(
                upsellView = graphqlData.buyingPowerSummary.upsell,
                isVisualRefreshEnabled = isVisualRefreshEnabled
            ),
            visualRefreshEnabled = isVisualRefreshEnabled
        )
    }

    /**
     * A null upsell gives a null result. Otherwise its heading becomes the header, and its button
     * goes through the same URL rewrite as the summary buttons.
     */
    private fun getUpsellModule(
        upsellView: HomeLoansBuyingPowerModuleQuery.Upsell?,
        isVisualRefreshEnabled: Boolean
    ) = upsellView?.let {
        HomeLoansModule.BuyingPowerUpsell(
            header = it.heading,
            body = it.body,
            ctaButton = getCtaButton(it.ctaButton),
            visualRefreshEnabled = isVisualRefreshEnabled
        )
    }

    /**
     * Only a ZHLUrlNavAction gets the parameter string; any other action kind is returned
     * unchanged.
     */
    private fun getCtaButton(ctaButton: HomeLoansBuyingPowerModuleQuery.CtaButton1): ZgIlluminateHubModuleButton.Standard {
        val standardZgIlluminateHubModuleButton = HomeLoansBuyingPowerConverters.convert(ctaButton)
        return if (standardZgIlluminateHubModuleButton.action is ZgIlluminateHubNavAction.ZHLUrlNavAction) {
            addParamToCta(zillowAnalyticsInterface.auth0QueryParam, standardZgIlluminateHubModuleButton)
        } else {
            standardZgIlluminateHubModuleButton
        }
    }

    /**
     * Applies the getCtaButton rewrite to each summary button, keeping list order.
     */
    private fun getCtaButtons(graphqlData: HomeLoansBuyingPowerModuleQuery.Data): List<ZgIlluminateHubModuleButton.Standard> {
        return graphqlData.buyingPowerSummary.ctaButtons.map {
            val standardZgIlluminateHubModuleButton = HomeLoansBuyingPowerConverters.convert(it)
            if (standardZgIlluminateHubModuleButton.action is ZgIlluminateHubNavAction.ZHLUrlNavAction) {
                addParamToCta(zillowAnalyticsInterface.auth0QueryParam, standardZgIlluminateHubModuleButton)
            } else {
                standardZgIlluminateHubModuleButton
            }
        }
    }

    /**
     * Requires a ZHLUrlNavAction, which both callers check first. A null ctaUrl comes back null
     * from addClickStreamParamToUrl and is stored as an empty string.
     */
    private fun addParamToCta(
        rawQueryStringValue: String?,
        ctaModuleButton: ZgIlluminateHubModuleButton.Standard
    ): ZgIlluminateHubModuleButton.Standard {
        val navAction = ctaModuleButton.action as ZgIlluminateHubNavAction.ZHLUrlNavAction
        val newZgIlluminateHubUrlNavExperience = addParamToUrlExperience(
            addClickStreamParamToUrl(
                rawQueryStringValue,
                navAction.urlNavExperience.ctaUrl
            ).orEmpty(),
            navAction.urlNavExperience
        )
        // The copies replace only the URL experience and the action, keeping every other field of
        // the button.
        val newCtaNavAction = navAction.copy(
            urlNavExperience = newZgIlluminateHubUrlNavExperience
        )
        return ctaModuleButton.copy(
            action = newCtaNavAction
        )
    }

    private fun addClickStreamParamToUrl(rawQueryStringValue: String?, url: String?): String? {
        return if (!url.isNullOrEmpty()) {
            val uriBuilder = url.toUri().buildUpon()
            // A null or blank parameter string still sends the URL through processUri.
            if (!rawQueryStringValue.isNullOrBlank()) {
                // Pairs go after any query already in the URL, so a key present in both appears
                // twice rather than being replaced.
                val queryMap = rawQueryStringValue.queryStringFromString()
                for ((key, value) in queryMap) {
                    uriBuilder.appendQueryParameter(key, value)
                }
            }
            val uri = uriBuilder.build()
            processUri(uri)
        } else {
            // A null or empty URL is returned as given, with no parameters added.
            url
        }
    }

    // Drops a trailing "/" from the path and a leading "&" from the query, then returns the URL.
    private fun processUri(uri: Uri): String {
        // The path can be null, which the safe calls below leave as null.
        var path = uri.encodedPath
        if (path?.endsWith("/") == true) {
            // Only one trailing slash is removed: "/a//" becomes "/a/", and a root path "/"
            // becomes empty.
            path = path.dropLast(1)
        }
        var query = uri.encodedQuery
        if (query?.startsWith("&") == true) {
            // Only one leading "&" is removed, so "&&x=1" becomes "&x=1".
            query = query.drop(1)
        }
        val newUriBuilder = uri.buildUpon()
        newUriBuilder.encodedPath(path)
        newUriBuilder.encodedQuery(query)
        // The encoded forms are kept. Encoded characters from the original URL or the appended
        // values, such as "%26", stay encoded in the result.
        return newUriBuilder.build().toString()
    }

    private fun addParamToUrlExperience(
        newUrl: String,
        urlNavExperience: ZgIlluminateHubUrlNavExperience
    ): ZgIlluminateHubUrlNavExperience {
        // All three experience kinds get the same ctaUrl replacement; the when has no else branch
        // and lists each subtype.
        return when (urlNavExperience) {
            is ZgIlluminateHubUrlNavExperience.HubUrlNavWebViewExperience -> {
                urlNavExperience.copy(ctaUrl = newUrl)
            }
            is ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience -> {
                urlNavExperience.copy(ctaUrl = newUrl)
            }
            is ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience -> {
                urlNavExperience.copy(ctaUrl = newUrl)
            }
        }
    }

    /**
     * Required decides between surfacing the throwable and silently leaving the module unresolved.
     */
    private fun setResolutionStatus(
        isRequired: Boolean,
        throwable: Throwable
    ) = if (isRequired) ResolutionStatus.Error(throwable) else ResolutionStatus.ModuleNotResolved
}
