/*
 * Declares the analytics callbacks of the rental application flow, for the host app to implement.
 * Most events carry the RentalApplicationBlock that describes the application. The review submit
 * carries a RentalApplicationTermBlock instead, the BuyAbility interstitial events carry a
 * RentalsLeadBlock, and the submission-confirmation events carry only the BuyAbility enrollment
 * flag. Identity verification steps arrive through a single method keyed by IDVAnalyticEvent. The
 * interface holds no state and sets no call order of its own.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener.IDVAnalyticEvent

/**
 * Events of the rental application screens that the app reports to analytics, each with the
 * block the screen describes the application, its terms or the rentals lead with.
 */
@Suppress("TooManyFunctions")
interface ApplicationAnalyticsListener {
    fun onApplicationOverviewSubmit(rentalApplicationBlock: RentalApplicationBlock)

    fun onPersonalInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock)

    fun onHouseholdInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock)

    /**
     * All identity verification steps share this one method, and the event tells them apart, so a
     * new IDVAnalyticEvent subtype needs no new method here.
     */
    fun onIDVEvent(event: IDVAnalyticEvent, rentalApplicationBlock: RentalApplicationBlock)

    fun onResidenceHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock)

    fun onApplicationLoad(rentalApplicationBlock: RentalApplicationBlock)

    fun onScreeningReportsPaymentScreenLoading(rentalApplicationBlock: RentalApplicationBlock)

    fun onScreeningReportPaymentScreenLoaded(rentalApplicationBlock: RentalApplicationBlock)

    fun onScreeningReportStarted(rentalApplicationBlock: RentalApplicationBlock)

    fun onIdentityVerificationSectionOpened(rentalApplicationBlock: RentalApplicationBlock)

    fun onIncomeHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock)

    fun onScreeningReportSectionOpened(rentalApplicationBlock: RentalApplicationBlock)

    fun onApplicationSubmitError(rentalApplicationBlock: RentalApplicationBlock)

    fun onApplicationBrownoutError(rentalApplicationBlock: RentalApplicationBlock)

    /**
     * The enrollment flag is nullable in the closed and done events but not in the two click
     * events below, so implementations must handle an unknown enrollment state here.
     */
    fun onApplicationSubmissionConfirmationClosed(isBuyAbilityEnrollmentComplete: Boolean?)

    fun onApplicationSubmissionConfirmationDone(isBuyAbilityEnrollmentComplete: Boolean?)

    fun onApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete: Boolean)

    fun onApplicationSubmissionConfirmationNotNowClick(isBuyAbilityEnrollmentComplete: Boolean)

    fun onOnboardingApplyNow(rentalApplicationBlock: RentalApplicationBlock)

    fun onOnboardingApplyNowShown(rentalApplicationBlock: RentalApplicationBlock)

    fun onIncomeHistoryStarted(rentalApplicationBlock: RentalApplicationBlock)

    /**
     * The parameter is typed RentalApplicationBlock like the section events; the term block type
     * is taken only by onApplicationReviewSubmit.
     */
    fun onApplicationPayment(rentalApplicationTermBlock: RentalApplicationBlock)

    fun onApplicationReviewSubmit(rentalApplicationTermBlock: RentalApplicationTermBlock)

    fun onApplicationWithdraw(rentalApplicationBlock: RentalApplicationBlock)

    /**
     * The interstitial events report with the rentals lead block rather than the application
     * block, each together with whether BuyAbility enrollment is complete.
     */
    fun onRentalsBuyAbilityInterstitialDisplayed(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean)

    fun onRentalsBuyAbilityInterstitialWhatYouCanAfford(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean)

    fun onRentalsBuyAbilityInterstitialClosed(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean)

    fun onRentalsBuyAbilityInterstitialShowMeNextTime(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean)

    /**
     * This is the one interstitial event that carries the chosen time frame as a string and no
     * lead block.
     */
    fun onRentalsBuyAbilityInterstitialSkipTimeframe(timeFrame: String, isBuyAbilityEnrollmentComplete: Boolean)

    fun onBrowseOtherListingsClick(rentalApplicationBlock: RentalApplicationBlock)
}
