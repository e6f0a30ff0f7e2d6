/*
 * Handles a click on a refinance pre-approval link on a home details page. It records analytics,
 * saves contact and property values to the data store, and then opens a prequalification flow.
 * onLinkClicked calls logClickstreamEvent and then launchPrequalificationFlow. Both hand their
 * activity work to useForegroundActivity on the app scope. A feature flag, read in a coroutine,
 * chooses between opening the routing URL in an external browser (the googlechrome scheme, falling
 * back to Custom Tabs) and a mortgage web view. featureFlagJob holds the latest launched coroutine
 * so that clearResources can cancel it.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.zg.android.auth.pub.QueryParams
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.mortgage.data.DataStore
import com.galvedex.android.mortgage.util.MortgageWebViewUtil
import com.galvedex.android.re.ui.homedetailsscreen.util.HomeDetailsPageFeatureFlag
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import com.galvedex.android.util.extensions.resolveServiceHelper
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * featureFlagManager is internal rather than private, so code in the same module can reach it;
 * every other dependency stays private.
 */
class RefiLinkPreApprovalClickedUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val dataStore: DataStore,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val zillowTelephonyManager: ZillowTelephonyManager,
    private val getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
    private val getClickstreamHDPMortgageRowDetailsUseCase: GetClickstreamHDPMortgageRowDetailsUseCase,
    internal val featureFlagManager: FeatureFlagManager
) {
    /**
     * Inputs for one click. price may be negative, so both uses clamp it to 0 first. routingUrl is
     * the address that both launch paths open, while referralUrl is only placed into clickstream
     * events.
     */
    data class HomeRefinanceInformation(
        val price: Int,
        val saleStatus: SaleStatus,
        val zipCode: String?,
        val homeType: HomeInfo.HomeType,
        val analyticsMap: Map<CustomVariable, String>?,
        val clickstreamPropertyInfo: PropertyInformation?,
        val referralUrl: String? = null,
        val routingUrl: String? = null,
    )

    /**
     * Starts as a bare Job that never runs, so clearResources before any click only cancels this
     * placeholder. Each launch replaces it, so only the latest launch can be cancelled through
     * this field.
     */
    private var featureFlagJob: Job = Job()

    /**
     * Logging runs before launching. The data store writes and the flow launch both happen inside
     * useForegroundActivity callbacks, so they need not have finished when this returns.
     */
    fun onLinkClicked(
        homeRefinanceInformation: HomeRefinanceInformation,
        isFromChipLink: Boolean = false,
        isFromBanner: Boolean = false,
        isPersonalizedPaymentEnabled: Boolean = false,
        linkText: String? = null,
        affordabilityEstimate: AffordabilityEstimate? = null,
        personalizedPaymentDomain: PersonalizedPaymentDomain? = null,
    ) {
        logClickstreamEvent(
            homeRefinanceInformation,
            isFromChipLink,
            isFromBanner,
            isPersonalizedPaymentEnabled,
            linkText,
            affordabilityEstimate,
            personalizedPaymentDomain
        )
        launchPrequalificationFlow(homeRefinanceInformation)
    }

    fun logClickstreamEvent(
        homeRefinanceInformation: HomeRefinanceInformation,
        isFromChipLink: Boolean,
        isFromBanner: Boolean,
        isPersonalizedPaymentEnabled: Boolean,
        linkText: String?,
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
    ) {
        // Negative prices are clamped, for example -1 is saved as 0, while 250000 stays 250000.
        val homePrice = maxOf(homeRefinanceInformation.price, 0)
        // The data store writes wait for the foreground activity, but the analytics events below
        // are sent at once without waiting for them.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            val phoneNumber = zillowTelephonyManager.getPhoneNumberIfPermissionGranted(activity)
            dataStore.run {
                // The first two contact fields are written as null, and the phone number is
                // whatever the telephony manager returns for this activity.
                saveContactFormUserInfo(null, null, phoneNumber)
                saveHomePrice(homePrice)
                savePropertyZipCode(homeRefinanceInformation.zipCode)
            }
        }
        // SOLD, RECENTLY_SOLD and ZESTIMATE give the NFSHDP element label, and every other sale
        // status gives the HDP label.
        val element = if (saleStatusIsNotForSale(homeRefinanceInformation)) NFSHDP_ELEMENT else HDP_ELEMENT
        // There are three outcomes. A chip link with personalized payment sends only a clickstream
        // event. A chip link without it sends the "Upsell click" event with a finance chip
        // clickstream attached. Any other link sends the "Upsell click" event alone.
        if (isFromChipLink) {
            if (isPersonalizedPaymentEnabled) {
                val mortgageRowDetails = getClickstreamHDPMortgageRowDetailsUseCase.getMortgageRowBlock(
                    affordabilityEstimate,
                    personalizedPaymentDomain,
                    homeRefinanceInformation.saleStatus
                )
                // The trigger depends on isFromBanner: true gives the collapsed CTA trigger and
                // false gives the expanded one.
                val clickstreamPPB = ClickstreamUtil.createNewLaneEventClickPersonalizedPaymentBanner(
                    homeRefinanceInformation.clickstreamPropertyInfo,
                    getClickstreamFinancingCTAUseCase.getFinancingBlock(homeRefinanceInformation.saleStatus, affordabilityEstimate, linkText),
                    mortgageRowDetails,
                    if (isFromBanner) ClickstreamTriggerInfo.PP_BANNER_CLICK_CTA_COLLAPSED else ClickstreamTriggerInfo.PP_BANNER_CLICK_CTA_EXPANDED,
                    homeRefinanceInformation.referralUrl
                )
                zillowAnalytics.trackEvent(clickstreamPPB)
            } else {
                val clickstream = ClickstreamUtil.createNewLaneEventClickFinanceChip(
                    homeRefinanceInformation.clickstreamPropertyInfo,
                    getClickstreamFinancingCTAUseCase.getFinancingBlock(homeRefinanceInformation.saleStatus, affordabilityEstimate, linkText),
                    homeRefinanceInformation.referralUrl
                )
                // The event value is 0L, and the analytics map may be null as the data class
                // allows.
                zillowAnalytics.trackEvent("Mortgages", "Upsell click", element, 0L, homeRefinanceInformation.analyticsMap, clickstream)
            }
        } else {
            zillowAnalytics.trackEvent("Mortgages", "Upsell click", element, 0L, homeRefinanceInformation.analyticsMap)
        }
    }

    /**
     * Property type and clamped price are computed before the callback, so the web view path
     * receives values fixed at click time.
     */
    private fun launchPrequalificationFlow(homeRefinanceInformation: HomeRefinanceInformation) {
        val homePrice = maxOf(homeRefinanceInformation.price, 0)
        val propertyType = getPropertyTypeForPreQualification(homeRefinanceInformation)
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            featureFlagJob = appCoroutineScope.launch {
                if (featureFlagManager.getFeatureFlag(HomeDetailsPageFeatureFlag.ANDROID_ZALI_HDP_GET_PREQUAL_EXTERNAL_BROWSER)) {
                    // With no foreground activity, the browser branch opens nothing, and it also
                    // opens nothing when routingUrl is null.
                    activity?.let {
                        homeRefinanceInformation.routingUrl?.let { url ->
                            Uri.parse(url)?.buildUpon()?.let {
                                // openInChrome appends the auth query parameters to this builder
                                // before opening it.
                                openInChrome(it, activity)
                            }
                        }
                    }
                    // The coroutine only cancels the stored job while that job is itself. A
                    // coroutine that a newer click has replaced skips this step, so it cannot
                    // cancel the newer launch.
                    if (featureFlagJob === coroutineContext[Job]) clearResources()
                } else {
                    // Here the activity is passed on even if null. propertyType may be null for
                    // home types outside the four mapped ones, and the for-sale argument is the
                    // negation of saleStatusIsNotForSale.
                    MortgageWebViewUtil.launchPropertyGetPreQualifiedWebView(
                        activity,
                        homeRefinanceInformation.routingUrl,
                        homeRefinanceInformation.zipCode,
                        propertyType,
                        homePrice,
                        !saleStatusIsNotForSale(homeRefinanceInformation),
                        null
                    )
                    if (featureFlagJob === coroutineContext[Job]) clearResources()
                }
            }
        }
    }

    /**
     * Cancelling happens only while the job is active, so calling this after the job has finished
     * or been cancelled does nothing.
     */
    internal fun clearResources() {
        if (featureFlagJob.isActive) {
            featureFlagJob.cancel()
        }
    }

    // Region: Functions that open through custom tabs or chrome.

    private fun processUri(uri: Uri): String {
        // Only one trailing slash is removed, so "/a/b/" becomes "/a/b" and "/a//" becomes "/a/".
        val path = if (uri.encodedPath?.endsWith("/") == true) uri.encodedPath?.dropLast(1) else uri.encodedPath
        // One leading ampersand is dropped, so "&x=1&y=2" becomes "x=1&y=2".
        val query = if (uri.encodedQuery?.startsWith("&") == true) uri.encodedQuery?.drop(1) else uri.encodedQuery

        // The encoded forms are kept, so a value that holds reserved characters such as & or =
        // stays escaped.
        return with(uri.buildUpon()) {
            encodedPath(path)
            encodedQuery(query)
            build()
        }.toString()
    }

    /**
     * The builder passed in is mutated: the auth parameters stay on it, so the Custom Tabs
     * fallback opens a URI with them but without the trimming that processUri applies.
     */
    internal fun openInChrome(uriBuilder: Uri.Builder, activity: Activity) {
        // Every key and value parsed from the analytics auth string is appended with
        // appendQueryParameter, which encodes them.
        val queryParams = QueryParams.fromString(zillowAnalytics.auth0QueryParam).params
        queryParams.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        val uri = uriBuilder.build()

        val formattedUri = processUri(uri)

        try {
            // The whole processed URI goes in the url parameter unescaped, so its own query
            // parameters are not escaped for the outer googlechrome URI; processUri keeps the
            // percent escapes of its values.
            val chromeIntentUri = Uri.parse("googlechrome://navigate?url=$formattedUri")
            val intent = Intent(Intent.ACTION_VIEW, chromeIntentUri).apply {
                // NEW_TASK is added to the intent before it is started from the activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // This path is reached when no activity handles the googlechrome scheme.
            openInCustomTabs(uriBuilder, activity)
        }
    }

    private fun openInCustomTabs(uriBuilder: Uri.Builder, activity: Activity) {
        val uri = uriBuilder.build()
        // A null package leaves the Custom Tabs intent without a target package, so the system
        // picks among all handlers of the URL.
        val packageName = getChromeTabPackage(activity, uri)

        // The flags and package are set before launchUrl inside apply, so the launch uses them.
        val customTabsIntent = CustomTabsIntent.Builder().build().apply {
            intent.`package` = packageName
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchUrl(activity, uri)
        }
    }

    /**
     * Returns null when no browser supports Custom Tabs. If the com.android.chrome package is
     * among the supporting apps it is chosen; otherwise the first entry is, which after the sort
     * has the highest preferredOrder.
     */
    private fun getChromeTabPackage(context: Context, uri: Uri): String? {
        val packages = getCustomTabsPackages(context, uri)
        if (packages.isEmpty()) {
            return null
        }
        // Prefer Chrome if present and use the first one otherwise.
        return if (packages.firstOrNull { it.activityInfo.packageName == "com.android.chrome" } != null) {
            "com.android.chrome"
        } else {
            packages.firstOrNull()?.activityInfo?.packageName
        }
    }

    /**
     * Keeps only apps that both handle VIEW for this URI and expose the Custom Tabs connection
     * service, sorted by descending preferredOrder.
     */
    private fun getCustomTabsPackages(context: Context, uri: Uri): List<ResolveInfo> {
        // Get default VIEW intent handler that can view a web url.
        val activityIntent = Intent(Intent.ACTION_VIEW, uri)
        val pm = context.packageManager

        // Get all apps that can handle VIEW intents.
        val implicitResolveList = pm.queryIntentActivitiesHelper(
            activityIntent,
            flags = 0
        )

        // mapNotNull works here as a filter: each VIEW handler is kept only if its own package
        // resolves the Custom Tabs connection service.
        val customTabs = implicitResolveList.mapNotNull {
            val serviceIntent = Intent(ACTION_CUSTOM_TABS_CONNECTION).apply {
                `package` = it.activityInfo.packageName
            }
            if (context.packageManager.resolveServiceHelper(
                    serviceIntent,
                    flags = 0
                ) != null
            ) {
                it
            } else {
                null
            }
        }.sortedByDescending { it.preferredOrder }
        return customTabs
    }

    // End region: Functions that open through custom tabs or chrome.

    // Region General helper functions

    internal fun saleStatusIsNotForSale(homeRefinanceInformation: HomeRefinanceInformation) = homeRefinanceInformation.saleStatus == SaleStatus.SOLD || homeRefinanceInformation.saleStatus == SaleStatus.RECENTLY_SOLD || homeRefinanceInformation.saleStatus == SaleStatus.ZESTIMATE
    /**
     * Maps four home types to the strings the prequalification web view receives, and maps all
     * other home types to null.
     */
    private fun getPropertyTypeForPreQualification(homeRefinanceInformation: HomeRefinanceInformation) = when (homeRefinanceInformation.homeType) {
        HomeInfo.HomeType.CONDO_COOP -> "CondoFourOrFewerStories"
        HomeInfo.HomeType.SINGLE_FAMILY -> "SingleFamilyHome"
        HomeInfo.HomeType.MANUFACTURED -> "MobileOrManufactured"
        HomeInfo.HomeType.TOWNHOUSE -> "TownHouse"
        else -> null
    }

    // End region General helper functions

    companion object {
        /**
         * Action used to detect a browser's Custom Tabs service in getCustomTabsPackages.
         */
        private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
        /**
         * Element label for analytics when the sale status is not one of the not-for-sale values.
         */
        private const val HDP_ELEMENT = "HDP:HeaderDetailsLink"
        private const val NFSHDP_ELEMENT = "NFSHDP:HeaderDetailsLink"
    }
}
