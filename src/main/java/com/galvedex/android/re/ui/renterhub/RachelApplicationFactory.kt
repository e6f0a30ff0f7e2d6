/*
 * Builds the listener objects and the suspend auth callback that the rental application screens
 * call into. Action listeners turn user intents into navigation: home details, the rental messages
 * screens, the main map tab, or a web view of one application. Analytics listeners forward each
 * event to REUIAnalyticsInterface or RenterApplicationAnalytics, first converting clickstream
 * blocks with the buildRentalApplication, buildRentalApplicationTerm and buildRentalsLead
 * extensions. The auth callback wraps a callback-based strong-auth check in a coroutine that
 * yields true or false. The only state it touches outside its own fields is the
 * SearchFilterManager singleton filter, which it changes in place before opening the map.
 */
package com.galvedex.android.re.ui.renterhub

import android.app.Activity
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener.IDVAnalyticEvent
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.renterhub.analytics.RenterApplicationAnalytics
import com.galvedex.android.re.ui.renterhub.analytics.buildRentalApplication
import com.galvedex.android.re.ui.renterhub.analytics.buildRentalApplicationTerm
import com.galvedex.android.re.ui.renterhub.analytics.buildRentalsLead
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

import java.util.concurrent.CancellationException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds only constructor-injected collaborators and no mutable fields of its own. Each create
 * method returns a new anonymous object that closes over these collaborators. The action listeners
 * also close over the Activity passed in, so a listener keeps that Activity reachable for as long
 * as it is held.
 */
@StabilityInferred(parameters = 0)
class RachelApplicationFactory(
    private val webHost: WebHost,
    val loginManager: LoginManagerInterface,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val renterApplicationAnalytics: RenterApplicationAnalytics,
    private val rentalUrlUtil: RentalUrlUtil,
    private val appShellLauncher: AppShellLauncher,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val launchable: RentalMessagesActivityLaunchable,
) {
    /**
     * Each call returns a new listener bound to the given activity. Every action either starts
     * navigation from that activity or launches the messages screens through the injected
     * launchable.
     */
    fun createApplicationActionListener(activity: Activity): ApplicationActionListener {
        return object : ApplicationActionListener {
            /**
             * The id arrives as a nullable String, but launchHdp needs an Int.
             */
            override fun openHDP(zPid: String?) {
                if (zPid != null) {
                    // A null id, a non-numeric one such as "abc", or one beyond Int range such as
                    // "3000000000" is dropped silently with no log or toast. An id of "12345"
                    // opens home details for 12345.
                    zPid.toIntOrNull()?.let { zpidInt -> launchHdp(activity, zpidInt) }
                }
            }

            /**
             * Calls launch with no argument, whereas openConversation passes the id of the
             * conversation to open.
             */
            override fun openSatelliteMessages() {
                launchable.launch()
            }

            override fun openConversation(conversationId: String) {
                launchable.launch(conversationId)
            }

            /**
             * Opens the main map tab with whatever search filter is already set. Compare
             * browseParticipatingListings, which rewrites the filter first.
             */
            override fun browseListings() {
                appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
            }

            override fun browseParticipatingListings() {
                openRentalMapWithZillowApplicationsFilter(activity)
            }
        }
    }

    /**
     * Wraps the numeric id in a HomeMapItemId and passes url through as webViewUrl. The one caller
     * shown never passes url, so it stays null there.
     */
    private fun launchHdp(
        activity: Activity?,
        zpid: Int,
        url: String? = null,
    ) {
        // A null activity makes this a no-op, so nothing is launched and nothing is logged.
        if (activity == null) {
            return
        }
        val id = HomeMapItemId(zpid)
        homeDetailsLauncher.launchFromId(activity, id, webViewUrl = url)
    }

    /**
     * Like createApplicationActionListener, every call builds a new listener that captures the
     * given activity.
     */
    fun createAllApplicationActionListener(activity: Activity): AllApplicationsActionListener =
        object : AllApplicationsActionListener {
            // Navigation is started first and the analytics event is recorded after it, both on
            // the same call.
            override fun browseParticipatingRentals() {
                openRentalMapWithZillowApplicationsFilter(activity)
                reUiAnalytics.trackBrowseRentalsFromEmptyApplicationClicked()
            }

            // Opens the rental application page for one application in an in-app web view, titled
            // with the rental_application string.
            override fun viewApplicationAction(
                listingAlias: String?,
                applicationId: String,
            ) {
                // Covers both null and "". The error is logged and a short toast is shown, and no
                // URL is built.
                if (listingAlias.isNullOrEmpty()) {
                    ZLog.error("Cannot complete view application action. Listing alias is null or empty")
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    return
                }

                // getRentalApplicationUrl returns a nullable URL built from the current web host,
                // the alias and the application id. A null result falls through to the run block,
                // which reports the failure the same way as a missing alias.
                rentalUrlUtil.getRentalApplicationUrl(webHost.uri, listingAlias, applicationId)?.let { url ->
                    WebViewActivity.launch(activity, url, activity.getString(R.string.rental_application))
                }
                    ?: run {
                        ZLog.error("Cannot complete view application action. Rental application url is empty")
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
            }

            // Builds the same URL with the same arguments and title as viewApplicationAction, so
            // both actions open the same page. Only the log messages differ.
            override fun viewApplicationStatusAction(
                listingAlias: String?,
                applicationId: String,
            ) {
                if (listingAlias.isNullOrEmpty()) {
                    ZLog.error("Cannot complete view application status action. Listing alias is null or empty")
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    return
                }

                rentalUrlUtil.getRentalApplicationUrl(webHost.uri, listingAlias, applicationId)?.let { url ->
                    WebViewActivity.launch(activity, url, activity.getString(R.string.rental_application))
                }
                    ?: run {
                        ZLog.error("Cannot complete view application status action. Rental application url is empty")
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
            }
        }

    /**
     * Each method maps one screen event to one REUIAnalyticsInterface call and passes no payload.
     */
    fun createAllApplicationAnalyticsListener(): AllApplicationsAnalyticsListener {
        return object : AllApplicationsAnalyticsListener {
            override fun onViewEmptyAllApplicationsScreenView() {
                reUiAnalytics.trackAllApplicationsEmptyPageView()
            }

            override fun inProgressApplicationListItemEvent() {
                reUiAnalytics.trackInProgressApplicationClicked()
            }

            override fun submittedApplicationClickEvent() {
                reUiAnalytics.trackSubmittedApplicationClicked()
            }

            override fun approvedApplicationListItemEvent() {
                reUiAnalytics.trackApprovedApplicationClicked()
            }

            override fun withdrawApplicationEvent() {
                reUiAnalytics.trackWithdrawApplicationAction()
            }
        }
    }

    /**
     * Most events convert their clickstream block with buildRentalApplication at the moment the
     * event fires, then pass the result to the matching RenterApplicationAnalytics method.
     */
    fun createApplicationAnalyticsListener(): ApplicationAnalyticsListener =
        object : ApplicationAnalyticsListener {
            override fun onApplicationOverviewSubmit(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationOverviewSubmit(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onPersonalInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackPersonalInfoSectionOpened(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onHouseholdInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackHouseholdInfoSectionOpened(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onIDVEvent(
                event: IDVAnalyticEvent,
                rentalApplicationBlock: RentalApplicationBlock,
            ) {
                // Each listed identity-verification event maps to exactly one tracking method. All
                // of them send the same converted application payload.
                when (event) {
                    IDVAnalyticEvent.ExperianPrivacyPolicyView ->
                        renterApplicationAnalytics.trackExperianPrivacyPolicyViewed(rentalApplicationBlock.buildRentalApplication())

                    IDVAnalyticEvent.ExperianPrivacyPolicyAccepted ->
                        renterApplicationAnalytics.trackExperianPrivacyPolicyAccepted(
                            rentalApplicationBlock.buildRentalApplication(),
                        )

                    IDVAnalyticEvent.ExperianTermsView ->
                        renterApplicationAnalytics.trackExperianTermsViewed(rentalApplicationBlock.buildRentalApplication())

                    IDVAnalyticEvent.ExperianTermsAccepted ->
                        renterApplicationAnalytics.trackExperianTermsAccepted(
                            rentalApplicationBlock.buildRentalApplication(),
                        )

                    IDVAnalyticEvent.SubmitIDV ->
                        renterApplicationAnalytics.trackIdvSubmitted(rentalApplicationBlock.buildRentalApplication())

                    IDVAnalyticEvent.SubmitIDVWithSSN ->
                        renterApplicationAnalytics.trackIdvSubmittedWithSsn(rentalApplicationBlock.buildRentalApplication())

                    IDVAnalyticEvent.ExperianCICAuthorized ->
                        renterApplicationAnalytics.trackExperianCicAuthorized(rentalApplicationBlock.buildRentalApplication())

                    IDVAnalyticEvent.SubmitKBA ->
                        renterApplicationAnalytics.trackKbaSubmitted(rentalApplicationBlock.buildRentalApplication())
                }
            }

            override fun onResidenceHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackResidenceHistorySectionOpened(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onApplicationLoad(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationLoad(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onScreeningReportsPaymentScreenLoading(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationPaymentScreenLoading(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onScreeningReportPaymentScreenLoaded(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationPaymentScreenLoaded(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onScreeningReportStarted(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackScreeningReportStarted(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onIdentityVerificationSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackIdentityVerificationSectionOpened(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onIncomeHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackIncomeHistorySectionOpened(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onScreeningReportSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackScreeningReportSectionOpened(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onApplicationSubmitError(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationSubmitError(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onApplicationBrownoutError(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationBrownoutError(rentalApplicationBlock.buildRentalApplication())
            }

            // The confirmation events take no block. The nullable enrollment flag is passed
            // through unchanged, so null reaches the tracker as null.
            override fun onApplicationSubmissionConfirmationClosed(isBuyAbilityEnrollmentComplete: Boolean?) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationClosed(isBuyAbilityEnrollmentComplete)
            }

            override fun onApplicationSubmissionConfirmationDone(isBuyAbilityEnrollmentComplete: Boolean?) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationDone(isBuyAbilityEnrollmentComplete)
            }

            // Unlike the closed and done events, these two take a non-null enrollment flag.
            override fun onApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete)
            }

            override fun onApplicationSubmissionConfirmationNotNowClick(isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationNotNowClick(isBuyAbilityEnrollmentComplete)
            }

            override fun onOnboardingApplyNow(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackOnboardingApplyNow(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onOnboardingApplyNowShown(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackOnboardingApplyNowShown(rentalApplicationBlock.buildRentalApplication())
            }

            override fun onIncomeHistoryStarted(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackIncomeHistoryStarted(rentalApplicationBlock.buildRentalApplication())
            }

            // The parameter is a RentalApplicationBlock, so it is converted with
            // buildRentalApplication. Only onApplicationReviewSubmit takes a
            // RentalApplicationTermBlock and uses buildRentalApplicationTerm.
            override fun onApplicationPayment(rentalApplicationTermBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationPaymentSubmitted(rentalApplicationTermBlock.buildRentalApplication())
            }

            override fun onApplicationReviewSubmit(rentalApplicationTermBlock: RentalApplicationTermBlock) {
                renterApplicationAnalytics.trackApplicationReviewSubmit(rentalApplicationTermBlock.buildRentalApplicationTerm())
            }

            override fun onApplicationWithdraw(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationWithdraw(rentalApplicationBlock.buildRentalApplication())
            }

            // The buy-ability interstitial events send a lead payload from buildRentalsLead
            // instead of an application payload, together with the enrollment flag.
            override fun onRentalsBuyAbilityInterstitialDisplayed(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean,
            ) {
                renterApplicationAnalytics.trackBuyAbilityInterstitialDisplayed(
                    rentalsLeadBlock.buildRentalsLead(),
                    isBuyAbilityEnrollmentComplete,
                )
            }

            override fun onRentalsBuyAbilityInterstitialWhatYouCanAfford(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean,
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialWhatYouCanAfford(
                    rentalsLeadBlock.buildRentalsLead(),
                    isBuyAbilityEnrollmentComplete,
                )
            }

            override fun onRentalsBuyAbilityInterstitialClosed(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean,
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialClosed(
                    rentalsLeadBlock.buildRentalsLead(),
                    isBuyAbilityEnrollmentComplete,
                )
            }

            override fun onRentalsBuyAbilityInterstitialShowMeNextTime(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean,
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialShowMeNextTime(
                    rentalsLeadBlock.buildRentalsLead(),
                    isBuyAbilityEnrollmentComplete,
                )
            }

            // The only interstitial event without a lead block. The raw timeframe string goes to
            // the tracker as given.
            override fun onRentalsBuyAbilityInterstitialSkipTimeframe(
                timeFrame: String,
                isBuyAbilityEnrollmentComplete: Boolean,
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialSkipTimeframe(
                    timeFrame,
                    isBuyAbilityEnrollmentComplete,
                )
            }

            override fun onBrowseOtherListingsClick(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackBrowseOtherListingsClick(rentalApplicationBlock.buildRentalApplication())
            }
        }

    /**
     * @param activity activity used to run the auth check
     * @return callback with check for active auth. Returns boolean whether user signed in or not
     */
    @Suppress("TooGenericExceptionCaught")
    fun createActiveAuthCheckCallback(activity: FragmentActivity): suspend () -> Boolean =
        {
            try {
                // Suspends the caller until one of the two auth callbacks fires. The success
                // callback resumes with true. The failure callback cancels, which surfaces here as
                // a CancellationException and is turned into false below.
                suspendCancellableCoroutine { continuation ->
                    AuthUtil.validateStrongAuthWithSigninEmailAction(
                        activity,
                        loginManager,
                        {
                            // The null second argument means no extra cleanup runs if the resume
                            // happens after cancellation.
                            continuation.resume(true, null)
                        },
                        {
                            // Cancelling instead of resuming with false sends the failure path
                            // through invokeOnCancellation and then the catch block.
                            continuation.cancel()
                        },
                        registrationReason = RegistrationReason.VIEW_ALL_APPLICATIONS,
                        email = "",
                    )

                    // Registered after the auth check has been started. It runs on any
                    // cancellation of this continuation, whether from the failure callback or from
                    // the calling coroutine.
                    continuation.invokeOnCancellation {
                        // cancel() was called without a cause, so the cause is usually null and
                        // the message ends with an empty string.
                        ZLog.error("active auth check error ${it ?: ""}")
                    }
                }
            } catch (e: CancellationException) {
                // Catches every CancellationException thrown here, including one caused by
                // cancelling the caller's own coroutine. Each one is logged and reported to the
                // caller as false, meaning not signed in.
                ZLog.error(e)
                false
            }
        }

    /**
     * Changes the shared search filter in place, so the rental-only, applications-accepted
     * settings persist for later map searches after this screen is left.
     */
    private fun openRentalMapWithZillowApplicationsFilter(activity: Activity) {
        SearchFilterManager.getInstance().filter.apply {
            // Sets the sale status to rental and turns for-sale listings off, so only rentals are
            // shown. The listing category is widened to all, and the results are limited to
            // listings that accept applications.
            saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
            listingCategoryFilter = ListingCategoryFilter.ALL
            setForSaleEnabled(false)
            isShowOnlyApplicationAccepted = true
            saleStatusFilter = saleStatusFilter
        }
        // Sets the rental default as the server sort order so it matches the rental-only filter
        // just applied.
        SortOrderUtil.setServerSortOrder(ServerSortOrder.getRentalDefault(), true, false)
        // The map is launched last, after both the filter and the sort order have been set.
        appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
    }
}
