/*
 * Carries out the home details screen's navigation against the one FragmentActivity given at
 * construction, reading extras from its intent, starting other screens from it and finishing it.
 * The legacy redirect chooses its target from those extras. The personalized payment path builds
 * analytics blocks from the property data, tracks a clickstream event, then shows a fragment. The
 * other methods pass the activity straight to the matching launcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.maps.SatelliteViewActivity
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment.PersonalizedPaymentFragment
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

class HdpNavigationUseCase(
    private val activity: FragmentActivity,
    private val mediaPresenterUtil: MediaPresenterUtil,
    private val getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
    private val getClickstreamHDPMortgageRowDetailsUseCase: GetClickstreamHDPMortgageRowDetailsUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val hiddenHomeActivityLauncher: HiddenHomeActivityLauncher,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val telemetry: Telemetry
) {
    /**
     * Tries two sources in order: a full Intent under LEGACY_INTENT, then a MappableItemID under
     * MAPPABLE_ID. The activity is finished only after one of them is found and launched; when
     * both are missing it stays open and only an error is logged.
     */
    fun redirectToLegacyHdp() {
        // API 33 (TIRAMISU) and up use the typed getParcelableExtra overload, while older releases
        // need the deprecated untyped one, hence the suppression.
        val legacyIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.intent.getParcelableExtra("LEGACY_INTENT", Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                activity.intent.getParcelableExtra<Intent>("LEGACY_INTENT")
            }

        if (legacyIntent != null) {
            // The Throwable is built but never thrown; it only captures the current call stack as
            // a string for the telemetry event, sent with the forwarded intent.
            telemetry.logEvent(
                Telemetry.Event(
                    "LegacyHDPInvoked",
                    mapOf(
                        "stacktrace" to Log.getStackTraceString(Throwable("Legacy HDP Invoked")),
                        "intent" to legacyIntent
                    )
                )
            )
            // The replacement screen is started first, then this activity is finished so it does
            // not remain on the back stack.
            activity.startActivity(legacyIntent)
            activity.finish()
        } else {
            // Same SDK split as above, here for the MappableItemID extra.
            val id =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getParcelableExtra(
                        "MAPPABLE_ID",
                        MappableItemID::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    activity.intent.getParcelableExtra<MappableItemID>(
                        "MAPPABLE_ID"
                    )
                }

            if (id != null) {
                homeDetailsLauncher.launchLegacyFromId(activity, id)
                activity.finish()
            } else {
                ZLog.error("Failed to redirect to legacy HDP.")
            }
        }
    }

    /**
     * Does nothing unless propertyDomain is non-null and its personalized payment part, found by
     * the default identifier, is a Success holding a PersonalizedPaymentDomain. Loading, Error, a
     * missing entry or a part of another type all end silently, with no event and no fragment.
     */
    fun launchPersonalizedPaymentSpoke(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        isFromBanner: Boolean,
        isFromBottomsheetLink: Boolean,
        affordabilityEstimate: AffordabilityEstimate?
    ) {
        if (propertyDomain == null) return
        val personalizedPaymentDomain =
            when (
                val result = propertyDomain.domainPartResults[
                    PersonalizedPaymentDomain::class.defaultIdentifier()
                ]
            ) {
                is DomainPartResult.Success<*> ->
                    result.domainPart as? PersonalizedPaymentDomain
                is DomainPartResult.Loading,
                is DomainPartResult.Error,
                null -> null
            }

        personalizedPaymentDomain?.let {
            // The property, financing and mortgage-row blocks are built once: all three feed the
            // clickstream event, and the property and financing blocks also go to the fragment.
            val propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
            val financingCTA =
                getClickstreamFinancingCTAUseCase.getFinancingBlock(
                    homeMapItem.getSaleStatusForHDP(),
                    affordabilityEstimate
                )
            val mortgageRowDetails =
                getClickstreamHDPMortgageRowDetailsUseCase.getMortgageRowBlock(
                    affordabilityEstimate,
                    it,
                    homeMapItem.getSaleStatusForHDP()
                )
            // The bottom-sheet link wins over the banner. With both flags true the trigger is
            // PP_BOTTOMSHEET_LINK_CLICK, with only the banner flag it is the collapsed edit-icon
            // value, and with both false it is the expanded one.
            val triggerInfo =
                when {
                    isFromBottomsheetLink -> ClickstreamTriggerInfo.PP_BOTTOMSHEET_LINK_CLICK
                    isFromBanner ->
                        ClickstreamTriggerInfo.PP_BANNER_CLICK_EDIT_ICON_COLLAPSED
                    else -> ClickstreamTriggerInfo.PP_BANNER_CLICK_EDIT_ICON_EXPANDED
                }
            val clickstream =
                ClickstreamUtil.createNewLaneEventClickPersonalizedPaymentBanner(
                    propertyInformation,
                    financingCTA,
                    mortgageRowDetails,
                    triggerInfo,
                    null
                )

            // The event is tracked before the fragment is created, so the click is recorded
            // regardless of what happens when the fragment is shown.
            zillowAnalytics.trackEvent(clickstream)

            PersonalizedPaymentFragment.createInstance(
                it,
                propertyInformation,
                financingCTA,
                affordabilityEstimate,
                homeMapItem
            ).showAllowingStateLoss(activity)
        }
    }

    /**
     * The item's latitude and longitude, the fixed value 18 and a marker bitmap drawn with default
     * MapMarkerOption settings go to SatelliteViewActivity.
     */
    fun launchSatelliteView(mappableItem: MappableItem) {
        SatelliteViewActivity.launch(
            activity,
            mappableItem.location.latitude,
            mappableItem.location.longitude,
            18,
            mappableItem.getMapMarkerBitmap(activity, MapMarkerOption())
        )
    }

    fun launchHiddenHomes() {
        hiddenHomeActivityLauncher.launch(activity)
    }

    /**
     * ssid and webViewUrl may be null and are forwarded unchanged to the launcher.
     */
    fun launchFromId(mappableItemId: MappableItemID, ssid: String?, webViewUrl: String?) {
        homeDetailsLauncher.launchFromId(activity, mappableItemId, ssid, webViewUrl)
    }

    /**
     * Finishes the activity bound at construction, not whichever activity is in the foreground.
     */
    fun onActivityFinished() {
        activity.finish()
    }
}
