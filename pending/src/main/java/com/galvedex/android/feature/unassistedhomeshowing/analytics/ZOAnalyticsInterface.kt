/*
 * Forwards event and page-view tracking to a wrapped app analytics interface, then records the
 * same call twice: as an info log on a DataDog Logger and as a ZGTelemetry event. The trackEvent
 * overloads chain down to the five-argument version, filling in value 0 and a null bundle, and
 * trackPageView chains the same way, so only the fullest overloads do any work. Each of those
 * builds two parallel attribute maps, one per sink, and merges in a zpid read from the caller's
 * bundle by getAttributesFromCustomDimensions. The remaining interface members have empty bodies
 * or return fixed values such as false, an empty string or a new empty set.
 */
package com.galvedex.android.feature.unassistedhomeshowing.analytics

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Pair

import androidx.fragment.app.Fragment

import com.datadog.android.log.Logger
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.SingletonHolder
import com.galvedex.android.util.monitoring.ZGTelemetry

import java.util.HashMap
import java.util.LinkedHashSet

/**
 * This Zillow Open implementation of [ZillowAnalyticsInterface] forwards events and page views to
 * the app's [com.galvedex.android.analytics.ZillowAnalyticsInterface] and also logs them to DataDog
 * and telemetry. Everything else is a no-op.
 */
class ZOAnalyticsInterface(
    private val appAnalyticsInterface: ZillowAnalyticsInterface,
    private val datadogLogger: Logger
) : ZillowAnalyticsInterface {

    /**
     * Delegates with value 0, which the five-argument overload treats as "no value" and leaves out
     * of both attribute maps.
     */
    override fun trackEvent(category: String, action: String, label: String?) {
        trackEvent(category, action, label, 0)
    }

    /**
     * Passes a null bundle, so getAttributesFromCustomDimensions adds nothing and only action,
     * label and a non-zero value are logged.
     */
    override fun trackEvent(category: String, action: String, label: String?, value: Long) {
        trackEvent(category, action, label, value, null)
    }

    /**
     * Every shorter trackEvent overload ends here. The category goes to the wrapped interface but
     * is not put into either attribute map or into the message text, so the DataDog and telemetry
     * records cannot tell two categories with the same action apart.
     */
    override fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long,
        attributesBundle: Map<*, String>?
    ) {
        // The wrapped interface is called first, so if it throws, neither DataDog nor telemetry
        // records the event.
        appAnalyticsInterface.trackEvent(category, action, label, value, attributesBundle)

        // The DataDog map is declared with nullable values and the telemetry map below with
        // non-null ones, but both get the same keys. A null label adds no "label" key to either
        // map.
        val ddAttributes = mutableMapOf<String, Any?>(
            "action" to action,
        )
        if (label != null) {
            ddAttributes["label"] = label
        }
        val attributes = hashMapOf<String, Any>(
            "action" to action,
        )
        if (label != null) {
            attributes["label"] = label
        }
        // Zero means "not set". For example, trackEvent("c", "tap", "x") arrives here with value 0
        // and yields {action=tap, label=x}, while value 5 also adds value=5 to both maps. A real
        // value of 0 therefore cannot be logged.
        if (value != 0L) {
            ddAttributes["value"] = value
            attributes["value"] = value
        }

        // The helper runs twice and builds a fresh map each time. Merging after the fixed keys
        // would let a bundle key overwrite one of them, but the helper only produces "zpid", which
        // does not collide.
        ddAttributes.putAll(getAttributesFromCustomDimensions(attributesBundle))
        attributes.putAll(getAttributesFromCustomDimensions(attributesBundle))
        // The null argument fills the Logger's throwable slot. Only the action is embedded in the
        // message; label, value and zpid travel as attributes.
        datadogLogger.i("Action: $action", null, ddAttributes)
        // Telemetry gets the same "Action: ..." message text as DataDog, with its own map
        // instance.
        ZGTelemetry.logEvent("Action: $action", attributes, true)
    }

    /**
     * With a null bundle, only the "screen" key is logged.
     */
    override fun trackPageView(pageName: String) {
        trackPageView(pageName, null)
    }

    /**
     * Follows the same order as trackEvent: forward to the wrapped interface first, then log
     * "screen" plus any zpid to both sinks. There is no label or value for page views.
     */
    override fun trackPageView(pageName: String, attributesBundle: Map<*, String>?) {
        appAnalyticsInterface.trackPageView(pageName, attributesBundle)

        val ddAttributes = mutableMapOf<String, Any?>(
            "screen" to pageName,
        )
        ddAttributes.putAll(getAttributesFromCustomDimensions(attributesBundle))
        val attributes = hashMapOf<String, Any?>(
            "screen" to pageName,
        )
        attributes.putAll(getAttributesFromCustomDimensions(attributesBundle))

        // The "Page viewed: " prefix keeps page views apart from the "Action: " messages written
        // by trackEvent in both sinks.
        datadogLogger.i("Page viewed: $pageName", null, ddAttributes)
        ZGTelemetry.logEvent("Page viewed: $pageName", attributes, true)
    }

    /**
     * Collects extra attributes to send to DataDog
     *
     * You can add whatever attributes you want to this, just look up [CustomVariable] and for the
     * ones you want sent, pass them as attributes to DataDog.
     */
    private fun getAttributesFromCustomDimensions(attributesBundle: Map<*, String>?): Map<String, Any> {
        // A null bundle returns an empty map, so both callers can putAll without a null check.
        val attributes = mutableMapOf<String, Any>()
        if (attributesBundle != null) {

            // Only the ZPID entry is read. Every other entry in the bundle is dropped, so other
            // custom dimensions never reach DataDog or telemetry.
            val sessionCustomVariable: String? = attributesBundle[CustomVariable.ZPID]
            // toIntOrNull keeps only plain base-10 values in Int range. "12345" is stored as the
            // Int 12345, while "abc", "" or "3000000000" (above Int.MAX_VALUE) give null and add
            // no zpid key.
            sessionCustomVariable?.toIntOrNull()?.let { zpid ->
                attributes["zpid"] = zpid
            }
        }
        return attributes
    }

    /**
     * The factory wires the application's existing analytics interface in as the forwarding target
     * and takes the logger from the ZODatadogLogger singleton, so this class does no DataDog setup
     * of its own.
     */
    companion object : SingletonHolder<ZOAnalyticsInterface, ZillowBaseApplication>(
        { zillowApplication: ZillowBaseApplication ->
            ZOAnalyticsInterface(
                zillowApplication.analytics,
                ZODatadogLogger.getInstance(zillowApplication).logger
            )
        }
    )

    /**
     * Partners stubs
     */
    override fun initializeComScore(context: String?, comscorcid: String?) {
        //Partners stub
    }
    /**
     * From here to the end of the class, members have empty bodies or return fixed values. None
     * touches appAnalyticsInterface, the logger or telemetry, so these calls are neither forwarded
     * nor logged.
     */
    override fun notifyComscoreViewEvent(venue: HashMap<String, String>?) {
        //Partners stub
    }
    override fun trackAdjustEvent(event: AdjustEventKey?) {
        //Partners stub
    }
    override fun trackAdjustEvent(event: AdjustEventKey?, parameter_name: String?, parameter_value: String?) {
        //Partners stub
    }
    override fun trackAdjustDeeplinkAttribution(uri: Uri?, application: Application?) {
        //Partners stub
    }
    override fun trackPhoneCallForSaleHdp(parent: Activity?, address: String?, zpid: String?) {
        //Partners stub
    }
    override fun trackPhoneCallForRentHdp(parent: Activity?, phoneNumber: String?) {
        //Partners stub
    }
    override fun trackPhoneCallForRentBdp(parent: Activity?) {
        //Partners stub
    }
    override fun trackPhoneCallNotForSale(parent: Activity?) {
        //Partners stub
    }
    override fun trackEmailSubmitForSaleHdp(parent: Activity?, address: String?, zpid: String?) {
        //Partners stub
    }
    override fun trackEmailSubmitForRentHdp(parent: Activity?, listingId: String?) {
        //Partners stub
    }
    override fun trackEmailSubmitForRentBdp(parent: Activity?) {
        //Partners stub
    }
    override fun trackEmailSubmitNotForSale(parent: Activity?) {
        //Partners stub
    }
    override fun trackAppIndexingReferral(intent: Intent?) {
        //Partners stub
    }

    override fun trackAppStreaming(intent: Intent?) {
    }

    override fun trackAgentSession(activity: Activity?) {
    }

    override fun notifyComscoreRentalsHDPPageView() {
        //Partners stub
    }

    override fun notifyComscoreBDPPageView() {
        //Partners stub
    }

    override fun notifyComscoreForRentSearch() {
        //Partners stub
    }

    /**
     * Session variables are not stored, so they are not merged into later events. Only the
     * per-call bundle given to trackEvent or trackPageView can supply a zpid.
     */
    override fun setSessionCustomVariables(customVariables: Map<CustomVariable, String>?) {
        //Partners stub
    }

    override fun setUserCustomVariables(customVariables: Map<CustomVariable, String>?) {
        //Partners stub
    }

    /**
     * Both the index and the value are ignored; no custom dimension set here shows up in later
     * logs.
     */
    override fun setCustomVariable(index: Int, value: String?) {
    }

    override fun processServerABTestInfo(infos: Array<ABTestManager.ServerABTestInfo>?) {
    }

    override fun trackViewedMortgageRates(parent: Activity?) {
        //Partners stub
    }

    /**
     * A new empty set is built on each call, so callers never see any tracker, including ones
     * passed to addRegisteredTracker.
     */
    override fun getRegisteredTrackers(): Set<BaseAnalyticsTracker> {
        //Partners stub
        return LinkedHashSet<BaseAnalyticsTracker>()
    }

    /**
     * The tracker is not stored and false is returned, so getRegisteredTrackers stays empty.
     */
    override fun addRegisteredTracker(tracker: BaseAnalyticsTracker): Boolean {
        //Partners stub
        return false
    }

    override fun resumedActivity(activity: Activity?) {
        //Partners stub
    }

    override fun pausedActivity(activity: Activity?) {
        //Partners stub
    }

    /**
     * Timing data is not sent to either sink, including any zpid in its bundle, even though the
     * bundle has the same shape as the one trackEvent reads.
     */
    override fun trackTimingInfo(timingCategory: String?, elapsedTime: Long, eventType: String?, eventLabel: String?, attributesBundle: Map<*, String>?) {
        //Partners stub
    }

    /**
     * Web view events are dropped here rather than routed through trackEvent, so their category,
     * action and value reach neither sink.
     */
    override fun trackUAWebviewEvent(fragment: Fragment?, category: String?, action: String?, label: String?, eventValue: Long, customVariables: Map<*, String>?) {
        //Partners stub
    }

    override fun trackAddSaveSearchEvent(activity: Activity?, nameScreen: String?) {
        //Partners stub
    }

    override fun trackCompletedPreQualification(activity: Activity?) {
        //Partners stub
    }

    /**
     * Returns false, yet trackEvent and trackPageView still forward and log regardless of this
     * value.
     */
    override fun isEnabled(): Boolean {
        //Partners stub
        return false
    }

    /**
     * The flag is discarded, so it neither enables nor disables the forwarding done in trackEvent
     * and trackPageView.
     */
    override fun enableAnalytics(enabled: Boolean) {
        //Partners stub
    }

    override fun trackQuoteClickInListEvent() {
        //Partners stub
    }

    override fun trackSearchboxEvent(label: String) {
    }

    override fun trackForBucketingIssue(flagName: String?, message: String?) {
        //Partners stub
    }

    override fun trackRateTrendsSwipe(type: String?, startMonth: String?, endMonth: String?) {
        //Partners stub
    }

    override fun trackShoppingSortEvent(selectedType: String?) {
        //Partners stub
    }

    override fun trackYourHomesMapPageView() {
        //Partners stub
    }

    override fun trackYourHomesPageView() {
    }

    override fun trackYourHomeClaimButtonClickEvent() {
        //Partners stub
    }

    override fun trackYourHomeListHDPClick() {
        //Partners stub
    }

    override fun trackYourHomeUseLocationButtonClickEvent() {
        //Partners stub
    }

    override fun trackYourHomeSearchAgainButtonClickEvent() {
        //Partners stub
    }

    override fun trackYourHomeSearchButtonClickEvent() {
        //Partners stub
    }

    override fun trackYourHomeMapHDPClick() {
        //Partners stub

    }

    override fun trackPicassoStartEvent() {
        //Partners stub
    }

    override fun trackPicassoApplyEvent() {
        //Partners stub
    }

    override fun trackPicassoSaveEvent() {
        //Partners stub
    }

    override fun trackModalClaimHomeUpsellShown() {
        //Partners stub
    }

    override fun trackModalClaimHomeUpsellClosed() {
        //Partners stub
    }

    override fun trackModalClaimHomeUpsellClaim() {
        //Partners stub
    }

    override fun trackShoppingSortButtonClickEvent() {
        //Partners stub
    }

    override fun trackQDPActionBarCallLenderEvent() {
        //Partners stub
    }

    override fun trackQDPStickyActionBarCallLenderEvent() {
        //Partners stub
    }

    override fun trackQDPGetMoreReviewsEvent() {
        //Partners stub
    }

    override fun trackQDPSwipeEvent() {
        //Partners stub
    }

    override fun trackPurchaseFormSubmitEvent() {
        //Partners stub
    }

    override fun trackPurchaseFormSimpleClickEvent() {
        //Partners stub
    }

    override fun trackPurchaseFormAdvancedClickEvent() {
        //Partners stub
    }

    override fun trackSortOrderOpened() {
        //Partners stub
    }

    override fun trackFilterAcceptingBackupOffersClick(value: Boolean) {
        //Partners stub
    }

    override fun trackFilterAuctionsClick(value: Boolean) {
        //Partners stub
    }

    override fun trackFilterMultiFamilyClick(value: Boolean) {
        //Partners stub
    }

    override fun trackServerSortOrderChange(oldOrder: String?, newOrder: String?) {
        //Partners stub
    }

    override fun trackExposedFilterOpened(filterName: String?) {
        //Partners stub
    }

    override fun trackFiltersPageView() {
        //Partners stub
    }

    override fun trackExposedMoreClicked() {
        //Partners stub
    }

    override fun trackExposedListingTypeFilterChanged(value: Boolean, filterName: String?) {
        //Partners stub
    }

    override fun trackExposedFilterPriceChange(activity: Activity?) {
        //Partners stub
    }

    override fun setReferrer(referrerIntent: Intent?) {
        //Partners stub
    }

    /**
     * Pair here is android.util.Pair, per the imports, not Kotlin's Pair.
     */
    override fun setReferrer(referrerUrlToRawUrl: Pair<String, String>) {
        //Partners stub
    }

    override fun startedActivity(activity: Activity?) {
        //Partners stub
    }

    override fun stoppedActivity(activity: Activity?) {
        //Partners stub
    }

    override fun trackVideoThumbnailClickInFullScreenCarouselPublic(publicListingID: String?, position: Int) {
        //Partners stub
    }

    override fun trackRentalsCombinedFilterAptsCondosClick(value: Boolean) {
        //Partners stub
    }

    override fun trackHDPDwellTime(zuid: String?, dwellTime: Long, position: Int) {
        //Partners stub
    }

    override fun trackUserHasWowMapDots() {
        //Partners stub
    }

    override fun trackHDPPublicVideoClick(zuid: String?, position: Int) {
        //Partners stub
    }

    override fun trackAffordabilityCalculatorShopRatesButtonTap() {
        //Partners stub
    }

    override fun trackAffordabilityCalculatorPreQualificationButtonTap() {
        //Partners stub
    }

    override fun trackAffordabilityCalculatorMenuNavigation() {
        //Partners stub
    }

    override fun trackAffordabilityCalculatorDetailsPageView() {
        //Partners stub
    }

    override fun trackAffordabilityCalculatorGraphPageView() {
        //Partners stub
    }

    override fun trackAffordabilityCalculatorHelpTap() {
        //Partners stub
    }

    override fun trackPaymentCalculatorShopRatesButtonTap() {
        //Partners stub
    }

    override fun trackPaymentCalculatorMenuNavigation() {
        //Partners stub
    }

    override fun trackPaymentCalculatorDetailsPageView() {
        //Partners stub
    }

    override fun trackPaymentCalculatorGraphPageView() {
        //Partners stub
    }

    override fun trackPaymentCalculatorHelpTap() {
        //Partners stub
    }

    override fun trackRateDetailsPageView() {
        //Partners stub
    }

    override fun trackRateQuotesPageView() {
        //Partners stub
    }

    override fun trackShoppingHistoryPageView() {
        //Partners stub
    }

    override fun trackShoppingHistoryMenuNavigation() {
        //Partners stub
    }

    override fun trackRefinanceCalculatorShopRatesButtonTap() {
        //Partners stub
    }

    override fun trackRefinanceCalculatorMenuNavigation() {
        //Partners stub
    }

    override fun trackRefinanceCalculatorCumulativeSavingsPageView() {
        //Partners stub
    }

    override fun trackRefinanceCalculatorGraphPageView() {
        //Partners stub
    }

    override fun trackRefinanceCalculatorDetailsPageView() {
        //Partners stub
    }

    override fun trackRefinanceCalculatorHelpTap() {
        //Partners stub
    }

    override fun trackMarketTrendsShopRatesButtonTap() {
        //Partners stub
    }

    override fun trackMarketTrendsHelpTap() {
        //Partners stub
    }

    override fun trackMarketTrendsMenuNavigation() {
        //Partners stub
    }

    override fun trackMarketTrendsPageView() {
        //Partners stub
    }

    override fun trackClaimHomeUpsellFindByLocResultsPageView() {
        //Partners stub
    }

    override fun trackClaimHomeUpsellFindByLocPageView() {
        //Partners stub
    }

    override fun trackClaimHomeUpsellSearchResultsPageView() {
        //Partners stub
    }

    override fun trackClaimHomeUpsellSearchPageView() {
        //Partners stub
    }

    override fun trackClaimHomeUpsellPageView() {
        //Partners stub
    }

    override fun trackShopRatesMenuNavigation() {
        //Partners stub
    }

    override fun trackPreQualificationMenuNavigation() {
        //Partners stub
    }

    override fun trackShoppingPurchasePageView() {
        //Partners stub
    }

    override fun trackShoppingRefinancePageView() {
        //Partners stub
    }

    override fun trackConfigurableLinkMenuNavigation(tabId: String?) {
        //Partners stub
    }

    override fun trackLongFormGPSButtonTap() {
        //Partners stub
    }

    override fun trackNavigationMenuSwipeOpen() {
    }

    override fun trackNavigationMenuToggleOpen() {
    }

    override fun trackSmartlockCredentialsPopup() {
    }

    override fun trackSmartlockCredentialsSuccessfulSave() {
    }

    override fun trackSmartlockCredentialsUnsuccessfulSave() {
    }

    override fun trackSmartlockHintPickerSelectedEmail() {
    }

    override fun trackSmartlockHintPickerSelectedNoEmail() {
    }

    override fun trackSmartlockSignin() {
    }

    override fun trackThroughFacebookAccountRegistered() {
    }

    override fun trackRegistrationGoogle() {
    }

    override fun trackRegistrationFacebook() {
    }

    override fun trackRegistrationEmail() {
    }

    override fun trackOpenedPricingTool(activity: Activity?) {
    }

    override fun trackEditSaveSearchFilterEvent() {
    }

    override fun trackEditSaveSearchNameEvent() {
    }

    override fun trackUpdateSaveSearchEvent() {
    }

    override fun trackDeleteSaveSearchEvent() {
    }

    override fun trackLongFormTermsOfUseAndPrivacyTap(getBitMask: String?) {
        //Partners stub
    }

    override fun trackLongFormBackwardSwipe(requestType: String?) {
        //Partners stub
    }

    override fun trackLongFormForwardSwipe(requestType: String?) {
        //Partners stub
    }

    override fun trackLongFormHelpTextTap(requestType: String?) {
        //Partners stub
    }

    override fun trackLongFormAPIFail(requestType: String?) {
        //Partners stub
    }

    override fun trackLongFormButtonSelected(buttonName: String?) {
        //Partners stub
    }

    override fun trackLongFormForwardBarButtonTappedOnPage(requestType: String?) {
        //Partners stub
    }

    override fun trackLongFormBackBarButtonTappedOnPage(requestType: String?) {
        //Partners stub
    }

    override fun trackLongFormPageView(requestType: String?) {
        //Partners stub
    }

    override fun trackLongFormSendMyInfoSucceed(originSection: String?) {
        //Partners stub
    }

    override fun trackLongFormSendMyInfoButtonTap(originSection: String?) {
        //Partners stub
    }

    override fun trackLongFormSendMyInfoFail(originSection: String?) {
        //Partners stub
    }

    override fun trackAuthEvent(view: String?, status: String?) {

    }

    override fun trackOrientationChange(value: Boolean) {
    }

    override fun trackPermissionAutoDenied(permission: String?) {
    }

    override fun trackPermissionsAnswer(permission: String?, granted: Boolean) {
    }

    override fun trackClickedUserSettingsSavedSearchesTurnOff() {
    }

    override fun trackClickedUserSettingsLightsTurnOff() {
    }

    override fun trackClickedUserSettingsSoundsTurnOff() {
    }

    override fun trackClickedUserSettingsVibrateTurnOff() {
    }

    override fun trackClickedUserSettingsAppFeaturesTurnOn() {
    }

    override fun trackClickedUserSettingsSavedSearchesTurnOn() {
    }

    override fun trackClickedUserSettingsLightsTurnOn() {
    }

    override fun trackClickedUserSettingsSoundsTurnOn() {
    }

    override fun trackClickedUserSettingsVibrateTurnOn() {
    }

    override fun trackClickedUserSettingsAppFeaturesTurnOff() {
    }

    override fun trackClickedUserSettingsMobileChoices() {
    }

    override fun trackClickedUserSettingsNearbySavedHomesTurnOn() {
    }

    override fun trackClickedUserSettingsNearbySavedHomesTurnOff() {
    }

    override fun trackClickedUserSettingsNearbyOpenHomesTurnOn() {
    }

    override fun trackClickedUserSettingsNearbyOpenHomesTurnOff() {
    }

    override fun trackClickedUserSettingsShareApp() {
    }

    override fun trackClickedUserSettingsHelpCenter() {
    }

    override fun trackUserSettingsDarkTheme(useDarkMode: Boolean) {
    }

    override fun trackClickedUserSettingsRateThisApp() {
    }

    override fun trackClickedUserSettingsCustomerSupport() {
    }

    override fun trackClickedUserSettingsTermsOfUse() {
    }

    override fun trackClickedUserSettingsPrivacyPolicy() {
    }

    override fun trackClickedUserSettingsThirdPartyLicenses() {
    }

    /**
     * Returns an empty string for every title, including null.
     */
    override fun parsePageName(title: String?): String {
        //Partners stub
        return ""
    }

    /**
     * Returns false for any intent, including null, without reading it.
     */
    override fun sendGAEventFromIntent(intent: Intent?): Boolean {
        //Partners stub
        return false
    }

    override fun trackApptentiveCreatedAccount(activity: Activity?) {
        //Partners stub
    }

    override fun trackApptentiveEmailSubmitAgentFromProfile(activity: Activity?) {
        //Partners stub
    }

    override fun trackContactNotificationsOptInFromSettings(alreadyEnabled: Boolean) {
        //Partners stub
    }

    override fun setGuidAndZuid() {
        //Partners stub
    }

    override fun trackSearchWithGPSEvent() {
        //Partners stub
    }

    override fun setDarkModeCustomDimension(enabled: Boolean) {
        //Partners stub
    }

    /**
     * The session parameters are ignored; only trackEvent and trackPageView read a bundle.
     */
    override fun trackShareApps(appLabel: String, sessionGaParameters: Map<CustomVariable, String>?) {
        //Partners stub
    }

    override fun trackClaimedHome() {
        //Partners stub
    }

    override fun trackDeleteClaimedHome() {
        //Partners stub
    }

    override fun trackViewQDPHistoryEvent() {
        //Partners stub
    }

    override fun trackClaimedNFSHome(activity: Activity?) {
        //Partners stub
    }

    override fun trackDeleteClaimedNFSHome(activity: Activity?) {
        //Partners stub
    }

    override fun trackClaimedFSHome(activity: Activity?) {
        //Partners stub
    }

    override fun trackDeleteClaimedFSHome(activity: Activity?) {
        //Partners stub
    }

    override fun trackEditedHomeFacts(activity: Activity?) {
        //Partners stub
    }

    override fun trackRefinanceFormSubmitEvent() {
        //Partners stub
    }

    override fun trackRefinanceFormSimpleClickEvent() {
        //Partners stub
    }

    override fun trackRefinanceFormAdvancedClickEvent() {
        //Partners stub
    }

    override fun trackContactLenderViewContactSubmitErrorEvent() {
        //Partners stub
    }

    override fun trackContactLenderViewContactSubmittedEvent() {
        //Partners stub
    }

    override fun trackContactLenderViewContactSubmitButtonClickEvent() {
        //Partners stub
    }

    override fun trackContactLenderViewContactFormErrorEvent() {
        //Partners stub
    }

    override fun trackContactAnchorClickEvent() {
        //Partners stub
    }

    /**
     * The impression count and request type are not recorded anywhere.
     */
    override fun trackSearchImpression(beautifiedCount: Int, hasCloseZillowSuggestion: Boolean, requestType: String?) {
        //Partners stub
    }

    override fun trackZCQContactEmail(selected: Boolean) {
        //Partners stub
    }

    override fun trackZCQContactPhone(selected: Boolean) {
        //Partners stub
    }

    override fun trackZLFPreappContactPhone() {
        //Partners stub
    }

    override fun trackZLFContactPhone(selected: Boolean) {
        //Partners stub
    }

    override fun trackZLFPreappContactEmail() {
        //Partners stub
    }

    /**
     * The selection flag is ignored here, as in the other contact-option trackers above.
     */
    override fun trackZLFContactEmail(selected: Boolean) {
        //Partners stub
    }
}
