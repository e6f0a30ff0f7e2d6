/*
 * Declares the app's analytics contract: screens report page views, events, timings, referrals,
 * activity lifecycle changes and many named user actions through one interface. The interface also
 * covers the set of registered trackers and values read, written and removed by String key. A
 * typical caller registers BaseAnalyticsTracker instances and toggles tracking with
 * enableAnalytics, which isEnabled reads back. It then calls the generic trackPageView and
 * trackEvent overloads or a purpose-named track method. The nested AdjustInterface groups id
 * lookups, resume and pause hooks, zuid handling and keyed events. The companion object holds one
 * shared constant.
 */
package com.galvedex.android.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair

import androidx.fragment.app.Fragment

import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

import java.util.HashMap

/**
 * Declares only abstract members and a nested interface, so every behaviour, including threading
 * and what happens while analytics is disabled, comes from the implementing class.
 */
interface ZillowAnalyticsInterface {

    /**
     * (Re-)Initializing the comScore tracking for the app
     */
    fun initializeComScore()

    /**
     * @param enable  Use [isEnabled] to check.
     */
    fun enableAnalytics(enable: Boolean)

    /**
     * @return true if analytics calls will result in tracking calls to various tracker.
     */
    fun isEnabled(): Boolean

    /**
     * Returns a Boolean to the caller. The contract does not state what true or false means, so
     * callers should check the implementation before relying on it.
     */
    fun addRegisteredTracker(tracker: BaseAnalyticsTracker): Boolean

    /**
     * Exposed as a read-only Set, so a tracker that is equal to another appears in it at most
     * once, and callers cannot add to it through this view.
     */
    val registeredTrackers: Set<BaseAnalyticsTracker>

    /**
     * The result is typed Any?, so callers must handle null and check the runtime type before
     * using the value.
     */
    fun getDataLayerItem(key: String): Any?

    fun setDataLayerItem(key: String, value: Any?)

    /**
     * Returns Any? like getDataLayerItem, so the caller gets an untyped, possibly null value back
     * from the removal.
     */
    fun removeDataLayerItem(key: String): Any?

    /**
     * Convey to Firebase and/or Google Analytics what type of search was used to get to the current page.
     */
    fun setSearchTypeCustomDimension(searchType: String)

    /**
     * Set a global custom variable.
     */
    fun setUserCustomVariables(customVariableMap: Map<CustomVariable, String>)

    /**
     * Set a custom variable for this session only.
     */
    fun setSessionCustomVariables(customVariableMap: Map<CustomVariable, String>)

    /**
     * The slot is a bare Int, and this signature sets no allowed range for it.
     */
    fun setCustomVariable(slot: Int, value: String)

    /**
     * @param abTestInfoArray AB tests that are running and that need action
     */
    fun processServerABTestInfo(abTestInfoArray: Array<ABTestManager.ServerABTestInfo>?)

    /**
     * The four lifecycle hooks each take the Activity whose state changed; the interface itself
     * imposes no order between them.
     */
    fun resumedActivity(activity: Activity)

    fun pausedActivity(activity: Activity)

    fun startedActivity(activity: Activity)

    fun stoppedActivity(activity: Activity)

    /**
     * Maps one page name to another String. The signature promises a non-null result for any
     * non-null input.
     */
    fun parsePageName(name: String): String

    /**
     * Track a page view.
     */
    fun trackPageView(
        pageName: String,
        customVariableMap: Map<*, String>?,
        newLane: Clickstream?
    )

    /**
     * Calling trackPageView(name, null) is ambiguous between this overload and the (String,
     * Clickstream?) one. Both parameters accept null, so the compiler rejects it unless the null
     * is typed, for example null as Clickstream?.
     */
    fun trackPageView(pageName: String, customVariableMap: Map<*, String>?)

    /**
     * Because the overload that takes only a String does not accept null, the call
     * trackPageView(null) resolves here.
     */
    fun trackPageView(newLane: Clickstream?)

    fun trackPageView(pageName: String, newLane: Clickstream?)

    /**
     * The plainest page-view form: no custom variables and no Clickstream.
     */
    fun trackPageView(pageName: String)

    /**
     * The fullest event form. The shorter overloads below drop the value, the map, the Clickstream
     * or all three. The interface leaves it to implementations how the missing parts are filled.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String,
        value: Long,
        customVariableMap: Map<*, String>?,
        newLane: Clickstream?
    )

    /**
     * A call such as trackEvent(c, a, l, 5L, null) matches both this overload and the one taking
     * Clickstream?, and fails to compile as ambiguous. Cast the null to the intended type.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String,
        value: Long,
        customVariableMap: Map<*, String>?
    )

    fun trackEvent(
        category: String,
        action: String,
        label: String,
        value: Long,
        newLane: Clickstream?
    )

    /**
     * With four non-null arguments whose last is a Long, such as trackEvent("c", "a", "l", 3L),
     * resolution picks this overload.
     */
    fun trackEvent(category: String, action: String, label: String, value: Long)

    /**
     * Because value here is a non-null Long in its sibling overload, trackEvent(c, a, l, null)
     * resolves to this overload and passes a null Clickstream.
     */
    fun trackEvent(category: String, action: String, label: String, newLane: Clickstream?)

    fun trackEvent(category: String, action: String, label: String)

    /**
     * Takes only the Clickstream, so no category, action or label strings are supplied.
     */
    fun trackEvent(newLane: Clickstream?)

    /**
     * The default of null lets callers omit the Clickstream. An overriding implementation inherits
     * this default and, by Kotlin rules, may not declare its own.
     */
    fun trackAuthEvent(action: String, reason: String, newlane: Clickstream? = null)

    /**
     * Track the timing information received, typically when a result has been, or an activity
     * initiated by the user has finished.
     */
    fun trackTimingInfo(
        category: String, value: Long, name: String, label: String, customVariableMap:
        Map<*, String>?
    )

    /**
     * Records a performance metric (e.g. "map-pin-redraw-count") for the given server environment.
     */
    fun trackGraphiteEvent(environment: String, metricName: String, value: Long)

    /**
     * Takes an action and a label but no category or value, unlike the generic trackEvent forms.
     */
    fun trackForBucketingIssue(action: String, label: String)

    /**
     * Track specifically for Apps Streaming
     */
    fun trackAppStreaming(intent: Intent)
    /**
     * Like trackAppStreaming, it receives the whole Intent, so it reads whatever it needs from the
     * Intent itself.
     */
    fun trackAppIndexingReferral(intent: Intent)

    /**
     * One of two referrer setters: this one reads from an Intent, the other takes a ready-made
     * pair of strings.
     */
    fun setReferrer(intent: Intent)

    /**
     * The pair is android.util.Pair, not kotlin.Pair. An expression like url to raw does not match
     * it, so callers build it with Pair.create(url, raw) or Pair(url, raw) from android.util.
     */
    fun setReferrer(referrerUrlToRawUrl: Pair<String, String>)

    /**
     * Track a Push Notification Open Event.
     */
    fun trackPushNotificationOpened(referralUrl: String)

    /**
     * Same shape as trackPushNotificationOpened: one referral URL string and nothing else.
     */
    fun trackRenterInsurancePushNotificationOpened(referralUrl: String)

    /**
     * Track an update of the results displayed in the results state.
     */
    fun trackSearchImpression(isPortrait: Boolean, mappableItem: Any?, activity: Activity)

    /**
     * Used for the Legacy version of the app
     */
    fun trackSearchImpressionLegacy(
        zpid: Int, fromMapView: Boolean, providerID: String, isPortrait: Boolean,
        mappableItem: Any?, activity: Activity
    )

    /**
     * Same parameters as trackSearchImpression, separated by name only.
     */
    fun trackSearchImpressionBDP(isPortrait: Boolean, mappableItem: Any?, activity: Activity)

    /**
     * The duration is a Long whose unit this signature does not fix. The zpid is a plain Int.
     */
    fun trackHDPDwellTime(pageType: String, duration: Long, zpid: Int)

    /**
     * Both ids are required. The video id is passed as a String and the zpid as an Int.
     */
    fun trackHDPPublicVideoClick(videoId: String, zpid: Int)

    /**
     * Takes a video id already in encoded form, not the raw id used by trackHDPPublicVideoClick.
     */
    fun trackVideoThumbnailClickInFullScreenCarouselPublic(encodedVideoId: String, zpid: Int)

    fun trackSearchboxEvent(label: String)

    // ******* LONG FORM TRACK METHODS ********
    fun trackLongFormBackwardSwipe(pageVisited: String)

    /**
     * The long-form methods each take at most one String naming a page, lender, API or link, and
     * no Clickstream.
     */
    fun trackLongFormForwardSwipe(pageVisited: String)

    fun trackLongFormButtonSelected(selectionValue: String)

    fun trackLongFormTermsOfUseAndPrivacyTap(page: String)

    fun trackLongFormGPSButtonTap()

    fun trackLongFormHelpTextTap(helpLink: String)

    fun trackLongFormForwardBarButtonTappedOnPage(pageVisited: String)

    fun trackLongFormBackBarButtonTappedOnPage(pageVisited: String)

    fun trackLongFormPageView(pageVisited: String)

    /**
     * The api argument is a free String; no set of allowed values is fixed here.
     */
    fun trackLongFormAPIFail(api: String)

    fun trackLongFormSendMyInfoButtonTap(lender: String)

    fun trackLongFormSendMyInfoSucceed(lender: String)

    fun trackLongFormSendMyInfoFail(lender: String)

    /** The long form's page path: its pages up to the current one (the current one alone if not among them). */
    fun buildLongFormPageVisit(pages: List<*>, currentPage: Any): String

    /**
     * Completion trackers in this interface take the Activity, while most plain button and page
     * trackers take no arguments.
     */
    fun trackCompletedPreapproval(activity: Activity)

    // The legacy pre-approval screens' steps.
    fun trackPreApprovalHasCobborowerPageView()
    fun trackPreApprovalHasCoBorrowerNextTap()
    fun trackPreApprovalHasCoBorrowerBackTap()
    fun trackPreApprovalFinalDownPageView()
    fun trackPreApprovalFinalTechDifficultyPageView()
    fun trackPreApprovalFinalNotEligiblePageView()
    fun trackPreApprovalFinalSkipPageView()
    fun trackPreApprovalFinalCheckFailedPageView()
    fun trackPreApprovalFinalMoreInfoPageView()
    fun trackPreApprovalFinalMoreInfoLowPageView()
    fun trackPreApprovalFinalSuccessPageView()
    fun trackPreApprovalCallLenderTap()

    /**
     * Needs both the event action string for the new sort order and a label.
     */
    fun trackServerSortOrderChange(sortOrderEventAction: String, label: String)
    fun trackContactAnchorClickEvent()

    fun trackShoppingHistoryMenuNavigation()

    fun trackQDPActionBarCallLenderEvent()

    fun trackQDPStickyActionBarCallLenderEvent()

    fun trackQDPGetMoreReviewsEvent()

    fun trackSearchWithGPSEvent()

    fun trackOpenYourRental()

    fun trackEditedHomeFacts(activity: Activity)

    fun trackDeleteClaimedHome()

    fun trackDeleteClaimedFSHome(activity: Activity)

    fun trackDeleteClaimedNFSHome(activity: Activity)

    fun trackClaimedFSHome(activity: Activity)

    fun trackClaimedNFSHome(activity: Activity)

    fun trackClaimedHome()

    fun trackYourHomeListHDPClick()

    fun trackYourHomeMapHDPClick()

    fun trackModalClaimHomeUpsellShown()

    fun trackModalClaimHomeUpsellClosed()

    fun trackModalClaimHomeUpsellClaim()

    fun trackClaimHomeUpsellSearchResultsPageView()

    fun trackClaimHomeUpsellFindByLocResultsPageView()

    fun trackSmartlockHintPickerSelectedNoEmail()

    fun trackSmartlockHintPickerSelectedEmail()

    fun trackSmartlockCredentialsPopup()

    fun trackSmartlockCredentialsSuccessfulSave()

    fun trackSmartlockCredentialsUnsuccessfulSave()

    fun trackSmartlockSignin()

    fun trackRegistrationEmail()

    fun trackRegistrationFacebook()

    fun trackRegistrationGoogle()

    fun trackThroughFacebookAccountRegistered()

    fun trackPicassoStartEvent()

    fun trackPicassoSaveEvent()

    fun trackPicassoClearEvent()

    fun trackPicassoApplyEvent(numPolygons: Int)

    /**
     * The sale variants need a contactId, while the rent and BDP variants do not. In every variant
     * the zipCode may be null.
     */
    fun trackEmailSubmitForSaleHdp(activity: Activity, zipCode: String?, contactId: String)

    fun trackEmailSubmitForRentHdp(activity: Activity, zipCode: String?)

    fun trackPhoneCallForSaleHdp(activity: Activity, zipCode: String?, contactId: String)

    fun trackEmailSubmitForRentBdp(activity: Activity, zipCode: String?)

    fun trackPhoneCallForRentHdp(activity: Activity, zipCode: String?)

    fun trackEmailSubmitNotForSale(activity: Activity)
    /**
     * Unlike trackEmailSubmitNotForSale, this one accepts a null Activity, as does
     * trackPhoneCallForRentBdp below.
     */
    fun trackPhoneCallNotForSale(activity: Activity?)

    fun trackPhoneCallForRentBdp(activity: Activity?, zipCode: String?)

    fun trackQDPSwipeEvent()

    fun trackRefinanceCalculatorHelpTap()

    fun trackRefinanceCalculatorMenuNavigation()

    fun trackPaymentCalculatorHelpTap()

    fun trackPaymentCalculatorMenuNavigation()

    fun trackAffordabilityCalculatorHelpTap()

    fun trackAffordabilityCalculatorMenuNavigation()

    fun trackRateDetailsPageView()

    fun trackRateQuotesPageView()

    fun trackRefinanceCalculatorCumulativeSavingsPageView()

    fun trackRefinanceCalculatorGraphPageView()

    fun trackRefinanceCalculatorDetailsPageView()

    fun trackAffordabilityCalculatorDetailsPageView()

    fun trackAffordabilityCalculatorGraphPageView()

    fun trackExposedMoreClicked()

    /**
     * Both inputs are required: whether the listing-type filter was turned on and the category
     * string to report it under.
     */
    fun trackExposedListingTypeFilterChanged(turnedOn: Boolean, exposedFilterGACategory: String)

    fun trackExposedFilterOpened(filterStateName: String)

    fun trackExposedFilterPriceChange(activity: Activity)

    fun trackCommuteFilterAutocomplete(resultsReturned: Boolean)

    fun trackCommuteFilterPoi(resultsReturned: Boolean)

    fun trackQuoteClickInListEvent()

    /**
     * All three descriptors are plain Strings; no format or allowed values are fixed here.
     */
    fun trackRateTrendsSwipe(duration: String, location: String, loanType: String)

    fun trackPreQualificationMenuNavigation()

    fun trackCompletedPreQualification(activity: Activity)

    fun trackMarketTrendsShopRatesButtonTap()

    fun trackRefinanceCalculatorShopRatesButtonTap()

    /**
     * Unlike trackAuthEvent, the Clickstream parameter here has no default, so callers must pass
     * it, even if only as null.
     */
    fun trackAffordabilityCalculatorPreQualificationButtonTap(newlane: Clickstream?)

    fun trackMarketTrendsHelpTap()

    fun trackShopRatesMenuNavigation()

    fun trackMarketTrendsMenuNavigation()

    fun trackMarketTrendsPageView()

    fun trackViewQDPHistoryEvent()

    fun trackShoppingHistoryPageView()

    fun trackShoppingRefinancePageView()

    fun trackShoppingPurchasePageView()

    fun trackSortOrderOpened()

    fun trackZLFPreappContactPhone()

    fun trackZLFPreappContactEmail()

    /**
     * Each contact method from here takes an isPurchase flag, letting one method cover both the
     * purchase and the refinance path.
     */
    fun trackZCQContactPhone(isPurchase: Boolean)

    fun trackZCQContactEmail(isPurchase: Boolean)

    fun trackZLFContactPhone(isPurchase: Boolean)

    fun trackZLFContactEmail(isPurchase: Boolean)

    fun trackPurchaseFormSubmitEvent()

    fun trackPurchaseFormAdvancedClickEvent()

    fun trackPurchaseFormSimpleClickEvent()

    fun trackRefinanceFormSubmitEvent()

    fun trackRefinanceFormAdvancedClickEvent()

    fun trackRefinanceFormSimpleClickEvent()

    /**
     * tracks when the user opens the pricing tool
     */
    fun trackOpenedPricingTool(activity: Activity)

    fun trackViewedMortgageRates(activity: Activity)

    fun trackAgentSession(activity: Activity)

    fun trackClickedUserSettingsPrivacyPolicy()

    fun trackClickedUserSettingsTermsOfUse()

    fun trackClickedUserSettingsThirdPartyLicenses()

    fun trackClickedUserSettingsShareApp()

    fun trackClickedUserSettingsRateThisApp()

    fun notifyComscoreForRentSearch()

    fun notifyComscoreBDPPageView()

    fun notifyComscoreRentalsHDPPageView()

    /**
     * Requires a HashMap rather than any Map, so a map from mapOf does not compile here; use
     * hashMapOf or HashMap(map).
     */
    fun notifyComscoreViewEvent(labels: HashMap<String, String>)

    fun trackShoppingSortEvent(sortString: String)

    fun trackShoppingSortButtonClickEvent()

    fun trackYourHomeSearchButtonClickEvent()

    fun trackYourHomeUseLocationButtonClickEvent()

    fun trackYourHomeSearchAgainButtonClickEvent()

    fun trackYourHomeClaimButtonClickEvent()

    fun trackConfigurableLinkMenuNavigation(title: String)

    fun trackClickedUserSettingsAppFeaturesTurnOn()

    fun trackClickedUserSettingsAppFeaturesTurnOff()

    fun trackClickedUserSettingsLightsTurnOn()

    fun trackClickedUserSettingsLightsTurnOff()

    fun trackClickedUserSettingsSoundsTurnOn()

    fun trackClickedUserSettingsSoundsTurnOff()

    fun trackClickedUserSettingsVibrateTurnOn()

    fun trackClickedUserSettingsVibrateTurnOff()

    fun trackClickedUserSettingsNearbyOpenHomesTurnOn()

    fun trackClickedUserSettingsNearbyOpenHomesTurnOff()

    fun trackClickedUserSettingsNearbySavedHomesTurnOn()

    fun trackClickedUserSettingsNearbySavedHomesTurnOff()

    fun trackClickedUserSettingsSavedSearchesTurnOn()

    fun trackClickedUserSettingsSavedSearchesTurnOff()

    fun trackClickedUserSettingsMobileChoices()

    fun trackClickedUserSettingsHelpCenter()

    fun trackClickedUserSettingsCustomerSupport()

    /**
     * A single method covers opting in and out, unlike the paired TurnOn and TurnOff settings
     * methods above.
     */
    fun trackContactNotificationsOptInFromSettings(optIn: Boolean)

    fun trackUserSettingsDarkTheme(on: Boolean)

    fun trackSettingsPageView()

    fun trackNavigationMenuToggleOpen()

    fun trackNavigationMenuSwipeOpen()

    fun trackViewedMoreMenu()

    fun trackAvatarClick()

    /**
     * The permission is passed as a String, as with the Android permission names, together with
     * whether the user granted it.
     */
    fun trackPermissionsAnswer(requestedPermission: String, granted: Boolean)

    fun trackPermissionAutoDenied(requestedPermission: String)

    fun trackUserHasWowMapDots()

    fun trackUpdateSaveSearchEvent()

    /**
     * customDimensions may be null. When present, its keys are CustomVariable values, as in
     * setUserCustomVariables.
     */
    fun trackAddSaveSearchEvent(activity: Activity, label: String, customDimensions: Map<CustomVariable, String>?)

    fun trackEditSaveSearchNameEvent()

    fun trackEditSaveSearchFilterEvent()

    /**
     * newSearch tells whether the cancelled edit was for a search not yet saved.
     */
    fun trackEditSaveSearchCancelEvent(activity: Activity, newSearch: Boolean)

    fun trackDeleteSaveSearchEvent()

    /**
     * Only appLabel is required; the dimensions, Clickstream, Activity and property information
     * may each be null.
     */
    fun trackShareApps(
        appLabel: String,
        customDimensions: Map<CustomVariable, String>?,
        newLane: Clickstream?,
        activity: Activity?,
        propertyInfo: PropertyInformation?
    )

    /**
     * Takes no arguments, so it gets both ids from state reachable by the implementation itself.
     */
    fun setGuidAndZuid()

    fun trackOrientationChange(landscape: Boolean)

    fun trackContactLenderViewContactSubmitButtonClickEvent()

    fun trackContactLenderViewContactSubmittedEvent()

    fun trackContactLenderViewContactFormErrorEvent()

    fun trackContactLenderViewContactSubmitErrorEvent()

    fun trackRentalsCombinedFilterAptsCondosClick(filterOn: Boolean)

    fun trackRenterProfileOpenedAccountScreen()

    /**
     * Nullable, so callers must handle a null query parameter before adding it to a URL.
     */
    val auth0QueryParam: String?
    // -----------------------------------------
    // Apptentive related
    @SuppressWarnings("unused")
    fun trackApptentiveCreatedAccount(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveViewedHomeLoansTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveViewedMoreMenuTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveViewedYourHomeTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveViewedYourZillowTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveNavigatedAwayFromHomeLoansTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveNavigatedAwayFromMoreMenuTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveNavigatedAwayFromYourHomeTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveNavigatedAwayFromYourZillowTab(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveHomeLoansYourZillowVariant(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveHomeLoansYourZillowControl(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveSavedHomesPageviewLoggedIn(activity: Activity)

    @SuppressWarnings("unused")
    fun trackApptentiveEmailSubmitAgentFromProfile(activity: Activity)

    // ==============================================================
    // Helper Methods

    fun trackUAWebviewEvent(
        owningFragment: Fragment, category: String,
        action: String, label: String, value: Long,
        customVariableMap: Map<*, String>?
    )
    // ---------------------------

    // ==============================================================
    // Adjust tests wrapper methods

    /**
     * Same as [trackAdjustEvent] but also specify custom zip code and
     * contact Id to be sent to Adjust
     */
    fun trackAdjustEvent(
        eventKey: ZillowAnalyticsTraits.AdjustEventKey, zipCode: String?,
        contactId: String?
    )

    /**
     * @param eventKey What event to send out to Adjust.
     */
    fun trackAdjustEvent(eventKey: ZillowAnalyticsTraits.AdjustEventKey)

    /**
     * Takes an Application rather than any Context, so an Activity cannot be passed directly.
     */
    fun trackAdjustDeeplinkAttribution(uri: Uri, context: Application)

    // ---------------------------
    // Other methods

    interface AdjustInterface {
        // Single-callback listener: onAdIdReady delivers the id as a non-null String.
        interface OnAdjustAdIdReadyListener {
            fun onAdIdReady(adjustAdId: String)
        }

        // A flag of the nested interface itself, separate from the outer isEnabled() function.
        val isEnabled: Boolean

        // Both id getters return a non-null String, so an implementation with no id yet must still
        // return some String value.
        fun advertisementId(): String

        fun adjustId(): String

        fun appWillOpenUrl(url: Uri, context: Context)

        //---
        // to expose for onResume/onPause
        fun onResume()

        // Pairs with onResume above; the signatures themselves do not enforce the call order.
        fun onPause()

        fun setZuid(zuid: String)

        fun removeZuid()
        // callbackParams is a nullable map of String to String, so an event may be sent with no
        // extra parameters.
        fun trackEvent(eventKey: ZillowAnalyticsTraits.AdjustEventKey, callbackParams: Map<String, String>?)
    }

    /**
     * Members here are reachable as ZillowAnalyticsInterface.INVALID_VALUE without an instance.
     */
    companion object {
        /**
         * As a const Int, the value 0 is inlined at each use site at compile time.
         */
        const val INVALID_VALUE: Int = 0
    }
}
