/*
 * Receives analytics events reported by web content on a home-details screen and forwards them to
 * the analytics interface. Each event's custom variables are first merged with sticky parameters.
 * The two public overloads differ only in whether those sticky parameters come from a
 * PropertyDomain or a HomeDetailsData, and both end in the private helper. The helper sends the
 * general event first, then branches on category to fire follow-up events. The contact branch
 * further splits by action and sale status. Many of the follow-up calls receive the
 * FragmentActivity supplied at construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

import java.util.Locale

class UAWebViewEventTrackerUseCase(
    private val fragmentActivity: FragmentActivity,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val getCustomVarsFromJsonUseCase: GetCustomVarsFromJsonUseCase,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase
) {

    fun trackUAWebviewEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesRawJson: String?,
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?,
    ) {
        // If the parser returns null, the whole apply block is skipped, so no sticky parameters
        // are added. The event is still tracked, with null custom variables.
        val customVarsMap = getCustomVarsFromJsonUseCase.getCustomVariablesMap(customVariablesRawJson)?.toMutableMap()?.apply {
            val stickyCustomVarsMap = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem = homeMapItem,
                propertyDomain = propertyDomain
            )
            // Sticky values are put after the parsed ones, so they win on a shared index. For
            // example, parsed {83: "a"} plus a sticky key whose googleIndex is 83 with value "b"
            // leaves 83 -> "b".
            stickyCustomVarsMap.forEach { stickyCustomVar ->
                put(stickyCustomVar.key.googleIndex, stickyCustomVar.value)
            }
        }

        trackUAWebViewEventHelper(
            category = category,
            action = action,
            label = label,
            value = value,
            customVariablesMap = customVarsMap,
            homeMapItem = homeMapItem
        )
    }

    /**
     * Same merge as the PropertyDomain overload, but the sticky parameters are built from
     * HomeDetailsData.
     */
    fun trackUAWebviewEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesRawJson: String?,
        homeMapItem: HomeMapItem?,
        homeDetailsData: HomeDetailsData?,
    ) {
        val customVarsMap = getCustomVarsFromJsonUseCase.getCustomVariablesMap(customVariablesRawJson)?.toMutableMap()?.apply {
            val stickyCustomVarsMap = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem = homeMapItem,
                homeDetailsData = homeDetailsData
            )
            stickyCustomVarsMap.forEach { stickyCustomVar ->
                put(stickyCustomVar.key.googleIndex, stickyCustomVar.value)
            }
        }

        trackUAWebViewEventHelper(
            category = category,
            action = action,
            label = label,
            value = value,
            customVariablesMap = customVarsMap,
            homeMapItem = homeMapItem
        )
    }

    /**
     * Track UAEvents in the UAWebView. Also, handles any analytics operations that happen after the event tracked on UAWebView.
     * For example, tracking apptentive and adjust for claimed home.
     *
     * @param category UA category
     * @param action UA action
     * @param label UA label
     * @param customVariablesMap custom variable index to value map
     */
    private fun trackUAWebViewEventHelper(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesMap: Map<Int, String>?,
        homeMapItem: HomeMapItem?,
    ) {
        // Null category, action and label become empty strings, and value is widened to Long. This
        // general event is sent before any category-specific follow-up.
        zillowAnalytics.trackEvent(category.orEmpty(), action.orEmpty(), label.orEmpty(), value.toLong(), customVariablesMap)
        // Categories match exactly and case-sensitively, so "contact" and "Contact-Agent" take
        // different branches. A null category falls through to else.
        when (category) {
            // track adjust/apptentive events for the category
            "Claim Home" -> {
                zillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_CLAIMED_HOME)
                zillowAnalytics.trackClaimedNFSHome(fragmentActivity)
            }
            "EditHomeFacts" -> {
                zillowAnalytics.trackEditedHomeFacts(fragmentActivity)
            }
            "Mortgages" -> {
                if (isZgmiSubmitEvent(action, label)) {
                    zillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_ZGMI_SUBMIT)
                }
            }
            "contact" -> {
                trackContactAnalytics(homeMapItem, customVariablesMap, action, label)
            }
            "Contact-Agent" -> {
                if (isAgentContactFromProfilePage(action, label)) {
                    zillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_AGENT_PROFILE_CONTACT_EMAIL)
                    zillowAnalytics.trackApptentiveEmailSubmitAgentFromProfile(fragmentActivity)
                }
            }
            else -> {
                // This check only runs for categories not matched above. A "Mortgages" event
                // labelled "Price this home" therefore does not reach it.
                if (isPricingToolEvent(label)) {
                    zillowAnalytics.trackOpenedPricingTool(fragmentActivity)
                }
            }
        }
    }

    private fun trackContactAnalytics(
        homeMapItem: HomeMapItem?,
        customVariablesMap: Map<Int, String>?,
        action: String?,
        label: String?,
    ) {
        // With a null homeMapItem, both the sale status and the zip are null. In that case the
        // sale-status branches send nothing and only the "rentalbuilding" label check can fire.
        val saleStatus = homeMapItem?.saleStatus
        val zipCode = homeMapItem?.zipCode
        // custom variable 83 holds the contact id
        val contactId = customVariablesMap?.get(83)

        // Only the exact lowercase actions "email" and "call" trigger further tracking; any other
        // action, including null, does nothing here.
        when (action) {
            "email" -> {
                trackEmailSubmitAnalytics(saleStatus, zipCode, contactId, label)
            }

            "call" -> {
                trackPhoneCallAnalytics(saleStatus, zipCode, contactId, label)
            }
        }
    }

    private fun trackEmailSubmitAnalytics(
        saleStatus: SaleStatus?,
        zipCode: String?,
        contactId: String?,
        label: String?,
    ) {
        // Only the for-sale call receives the contact id, with null turned into an empty string.
        // Rental receives the zip only, and a null or any other status sends nothing from this
        // block.
        when (saleStatus) {
            SaleStatus.FOR_SALE -> {
                zillowAnalytics.trackEmailSubmitForSaleHdp(fragmentActivity, zipCode, contactId.orEmpty())
            }
            SaleStatus.RENTAL -> {
                zillowAnalytics.trackEmailSubmitForRentHdp(fragmentActivity, zipCode)
            }
            SaleStatus.ZESTIMATE -> {
                zillowAnalytics.trackEmailSubmitNotForSale(fragmentActivity)
            }
            else -> {
            }
        }

        // This check is independent of sale status. A RENTAL item labelled "rentalbuilding"
        // therefore fires both the rental HDP event and the building event.
        if (label == "rentalbuilding") {
            zillowAnalytics.trackEmailSubmitForRentBdp(fragmentActivity, zipCode)
        }
    }

    /**
     * Mirrors the email-submit branching exactly, but with the phone-call events.
     */
    private fun trackPhoneCallAnalytics(
        saleStatus: SaleStatus?,
        zipCode: String?,
        contactId: String?,
        label: String?,
    ) {
        when (saleStatus) {
            SaleStatus.FOR_SALE -> {
                zillowAnalytics.trackPhoneCallForSaleHdp(fragmentActivity, zipCode, contactId.orEmpty())
            }
            SaleStatus.RENTAL -> {
                zillowAnalytics.trackPhoneCallForRentHdp(fragmentActivity, zipCode)
            }
            SaleStatus.ZESTIMATE -> {
                zillowAnalytics.trackPhoneCallNotForSale(fragmentActivity)
            }
            else -> {
            }
        }

        if (label == "rentalbuilding") {
            zillowAnalytics.trackPhoneCallForRentBdp(fragmentActivity, zipCode)
        }
    }

    /**
     * The action must equal "Form Submit" exactly, while the label is lowercased with the default
     * locale. A null label becomes "" and never matches. Example: "Agent Profile" lowercases to
     * "agent profile", which contains "profile", so the result is true.
     */
    private fun isAgentContactFromProfilePage(action: String?, label: String?): Boolean {
        if (action == "Form Submit" && label?.lowercase(Locale.getDefault()).orEmpty()
                .contains("profile")
        )
            return true
        return false
    }

    /**
     * A null label yields null, and null == true is false. A label such as "Price This Home -
     * Header" lowercases and matches.
     */
    private fun isPricingToolEvent(label: String?): Boolean {
        if (
            label
                ?.lowercase(Locale.getDefault())
                ?.contains("price this home") == true
        ) {
            return true
        }
        return false
    }

    /**
     * The match is a case-sensitive substring on the raw label text, with no spaces allowed. A
     * label containing "contactType": "purchase" with a space after the colon does not match.
     */
    private fun isZgmiSubmitEvent(action: String?, label: String?): Boolean {
        return action == "longform:completed" &&
                label?.contains("\"contactType\":\"purchase\"") == true
    }
}
