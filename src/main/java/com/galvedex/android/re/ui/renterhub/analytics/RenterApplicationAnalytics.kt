/*
 * Turns rental-application and rentals-lead user actions into analytics events, and builds the
 * schema payloads those events carry. Each track method of RenterApplicationAnalytics picks the
 * envelope, trigger and semantic blocks for one action. It passes them, with one or two context
 * objects, to ClickstreamUtil.getNewLane and hands the resulting lane straight to the injected
 * analytics interface. The class keeps no state beyond that interface, so its methods can be
 * called in any order, and each call makes one trackEvent call. The three extension builders at
 * the bottom convert the block models into the RentalApplication, RentalApplicationTerm and
 * RentalsLead payloads the track methods accept.
 */
package com.galvedex.android.re.ui.renterhub.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.BuyingPower
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.RentalApplication
import com.galvedex.android.zganalytics.schema.v2.RentalApplicationTerm
import com.galvedex.android.zganalytics.schema.v2.RentalsLead

/**
 * Payloads arrive already built, for example by buildRentalApplication on a
 * RentalApplicationBlock. The class does not check, cache or change them; it only forwards each
 * one under the named argument getNewLane expects.
 */
class RenterApplicationAnalytics(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) {
    /**
     * The envelope block is read through the .block property, while the trigger and semantic
     * blocks come from getBlock(). Most methods below share this split, so a new event must use
     * whichever accessor each constant type exposes.
     */
    fun trackApplicationLoad(rentalApplication: RentalApplication) {
        // The three blocks go in by position, in envelope, trigger, semantic order. The context
        // object goes in by name, which lets the call omit getNewLane's other context parameters
        // such as buyingPower and rentalsLead.
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_LOAD.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_LOAD.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_LOAD.getBlock(),
            rentalApplication = rentalApplication,
        )

        // The lane is sent as soon as it is built, with no batching or deduplication, so calling
        // this twice for one load sends two events.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Payment events carry the same RentalApplication payload as the load event, unaltered, so
     * whatever status and section indicators the caller set are reported as they are.
     */
    fun trackApplicationPaymentSubmitted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_PAYMENT_SUBMITTED.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_PAYMENT_SUBMITTED.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_PAYMENT_SUBMITTED.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The loaded and loading events below are separate constant sets; firing loading and then
     * loaded sends two events that differ only in their blocks.
     */
    fun trackApplicationPaymentScreenLoaded(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Nothing here ties this event to the loaded event above; their pairing depends only on the
     * order in which callers invoke them.
     */
    fun trackApplicationPaymentScreenLoading(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Records the apply-now action. trackOnboardingApplyNowShown further down records the display
     * of the prompt and takes its envelope and semantic blocks from a different source.
     */
    fun trackOnboardingApplyNow(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }
    /**
     * Differs from trackIncomeHistorySectionOpened below only by its constants. Both send the same
     * payload type, so the distinction lives entirely in the blocks.
     */
    fun trackIncomeHistoryStarted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_INCOME_HISTORY_STARTED.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_INCOME_HISTORY_STARTED.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_INCOME_HISTORY_STARTED.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Sends a RentalApplication payload, while trackApplicationReviewSubmit sends a
     * RentalApplicationTerm. Because each call names its context argument, passing the wrong
     * payload type fails to compile rather than sending a mislabeled event.
     */
    fun trackApplicationOverviewSubmit(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_OVERVIEW_SUBMIT.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_OVERVIEW_SUBMIT.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_OVERVIEW_SUBMIT.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The section-opened events follow this shape. The blocks name the section that was opened,
     * while the payload carries all six section indicators copied by buildRentalApplication.
     */
    fun trackPersonalInfoSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_PERSONAL_INFO_SECTION.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_PERSONAL_INFO_SECTION.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_PERSONAL_INFO_SECTION.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Same shape as the personal info event; only the HOUSEHOLD_INFO_SECTION constants differ.
     */
    fun trackHouseholdInfoSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Uses the RESIDENCE_HISTORY_SECTION constants; the payload is passed through untouched.
     */
    fun trackResidenceHistorySectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Uses the IDENTITY_VERIFICATION_SECTION constants. The Idv and Kba submit events further down
     * are separate calls and are not sent by opening this section.
     */
    fun trackIdentityVerificationSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }
    /**
     * Opening the income history section is tracked apart from trackIncomeHistoryStarted, so a
     * caller that wants both events must call both methods.
     */
    fun trackIncomeHistorySectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_INCOME_HISTORY_SECTION.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_INCOME_HISTORY_SECTION.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_INCOME_HISTORY_SECTION.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Viewing and accepting the terms, and viewing and accepting the privacy policy, are four
     * separate events. Accepting does not also send a viewed event.
     */
    fun trackExperianTermsViewed(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_TERM.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_TERM.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_TERM.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Uses the ACCEPT_EXPERIAN_TERM constants; whether a view event was sent first depends only on
     * the caller.
     */
    fun trackExperianTermsAccepted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Privacy-policy view, tracked apart from the terms events above.
     */
    fun trackExperianPrivacyPolicyViewed(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Privacy-policy acceptance, tracked apart from its view event.
     */
    fun trackExperianPrivacyPolicyAccepted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Takes only the payload, so any detail beyond the event type must already be in the
     * RentalApplication fields.
     */
    fun trackExperianCicAuthorized(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The plain and WithSsn variants differ only by their constant set. The caller chooses the
     * method, and so which event is sent.
     */
    fun trackIdvSubmitted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_IDV.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_IDV.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_SUBMIT_IDV.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Same payload as trackIdvSubmitted; the constant names used here must match the declared ones
     * in all three block types.
     */
    fun trackIdvSubmittedWithSsn(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Uses the SUBMIT_KBA constants with the unchanged RentalApplication payload.
     */
    fun trackKbaSubmitted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_KBA.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_KBA.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_SUBMIT_KBA.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Section-opened event for the screening report, alongside the other section events above.
     */
    fun trackScreeningReportSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_SCREENING_REPORT_SECTION.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_SCREENING_REPORT_SECTION.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_SCREENING_REPORT_SECTION.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }
    /**
     * Separate from the section-opened event just above, in the same way as the income history
     * pair.
     */
    fun trackScreeningReportStarted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_SCREENING_REPORT_STARTED.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_SCREENING_REPORT_STARTED.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_SCREENING_REPORT_STARTED.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The only method here that sends a RentalApplicationTerm, built by buildRentalApplicationTerm
     * from the button texts.
     */
    fun trackApplicationReviewSubmit(rentalApplicationTerm: RentalApplicationTerm) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_REVIEW_SUBMIT.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_REVIEW_SUBMIT.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_REVIEW_SUBMIT.getBlock(),
            rentalApplicationTerm = rentalApplicationTerm,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Withdrawal is reported like any other action; this class does not change or track
     * application state.
     */
    fun trackApplicationWithdraw(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_WITHDRAW.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_WITHDRAW.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_WITHDRAW.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Error events take the same path as user actions. The error itself is not a parameter, so
     * only the blocks and the payload describe it.
     */
    fun trackApplicationBrownoutError(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_BROWNOUT_ERROR.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_BROWNOUT_ERROR.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_BROWNOUT_ERROR.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Submit errors use their own constants, so they can be told apart from the brownout error
     * above.
     */
    fun trackApplicationSubmitError(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_ERROR.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_ERROR.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_SUBMIT_ERROR.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The envelope and semantic blocks come from RenterApplicationEnvelopeInfo and
     * RenterApplicationSemanticInfo. These are not imported, so they resolve from this package,
     * and the envelope here uses getBlock() rather than .block.
     */
    fun trackOnboardingApplyNowShown(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            RenterApplicationEnvelopeInfo.ONBOARDING_APPLY_NOW_SHOWN.getBlock(),
            ClickstreamTriggerInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW_SHOWN.getBlock(),
            RenterApplicationSemanticInfo.ONBOARDING_APPLY_NOW_SHOWN.getBlock(),
            rentalApplication = rentalApplication,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The nullable flag is passed unchanged to BuyingPower.getBlock, so a caller that does not
     * know the enrollment state can pass null. This event carries no RentalApplication payload.
     */
    fun trackApplicationSubmissionConfirmationClosed(isBuyAbilityEnrollmentComplete: Boolean?) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_CLOSED.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_CLOSED.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_CLOSED.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Also accepts null, which goes through BuyingPower.getBlock exactly as in the closed event.
     */
    fun trackApplicationSubmissionConfirmationDone(isBuyAbilityEnrollmentComplete: Boolean?) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_DONE.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_DONE.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_DONE.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Requires a non-null flag, yet uses the same BuyingPower.getBlock as the nullable variants;
     * for example, true becomes BuyingPower.getBlock(true).
     */
    fun trackApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Same non-null flag as the check-BuyAbility click, with the BUYABILITY_NOT_NOW constants.
     */
    fun trackApplicationSubmissionConfirmationNotNowClick(isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW.block,
            ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW.getBlock(),
            SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Interstitial events carry two context objects: a RentalsLead, typically from
     * buildRentalsLead, and the buying-power block. Both are passed by name, so their order in the
     * call does not matter.
     */
    fun trackBuyAbilityInterstitialDisplayed(
        rentalsLead: RentalsLead,
        isBuyAbilityEnrollmentComplete: Boolean,
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_DISPLAYED.block,
            ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_DISPLAYED.getBlock(),
            SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_DISPLAYED.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The semantic constant here is RENTALS_NEXT_BUYABILITY_INTERSTITIAL rather than a name
     * matching the envelope's WHAT_YOU_CAN_AFFORD, so edits must keep the three constants as
     * written.
     */
    fun trackRentalsBuyAbilityInterstitialWhatYouCanAfford(
        rentalsLead: RentalsLead,
        isBuyAbilityEnrollmentComplete: Boolean,
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_WHAT_YOU_CAN_AFFORD.block,
            ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_WHAT_YOU_CAN_AFFORD.getBlock(),
            SemanticInfo.RENTALS_NEXT_BUYABILITY_INTERSTITIAL.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Close action; its payload is the same as for the displayed event.
     */
    fun trackRentalsBuyAbilityInterstitialClosed(
        rentalsLead: RentalsLead,
        isBuyAbilityEnrollmentComplete: Boolean,
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_CLOSED.block,
            ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_CLOSED.getBlock(),
            SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_CLOSED.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Same lead and buying-power payload as the other interstitial events, with the NEXT_TIME
     * constants.
     */
    fun trackRentalsBuyAbilityInterstitialShowMeNextTime(
        rentalsLead: RentalsLead,
        isBuyAbilityEnrollmentComplete: Boolean,
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_NEXT_TIME.block,
            ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_NEXT_TIME.getBlock(),
            SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_NEXT_TIME.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Takes a timeFrame string instead of a lead, and sends no RentalsLead at all.
     */
    fun trackRentalsBuyAbilityInterstitialSkipTimeframe(
        timeFrame: String,
        isBuyAbilityEnrollmentComplete: Boolean,
    ) {
        // The trigger block comes from getBlockWithCustomTriggerSource(timeFrame) instead of
        // getBlock(), so the caller's string is handed to the trigger block as given.
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_SKIP_TIMEFRAME.block,
            ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_SKIP_TIMEFRAME.getBlockWithCustomTriggerSource(
                timeFrame,
            ),
            SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_SKIP_TIMEFRAME.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The short names EnvelopeInfo, ClickstreamTriggerInfo and SemanticInfo are already bound by
     * this file's imports to the base UI module. The rentals versions therefore have to be written
     * out in full.
     */
    fun trackBrowseOtherListingsClick(rentalApplication: RentalApplication) {
        // These data blocks come from the rentals analytics module, not the base UI module
        val clickstream = ClickstreamUtil.getNewLane(
            com.galvedex.android.rentals.analytics.datablocks.EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS.getBlock(),
            com.galvedex.android.rentals.analytics.datablocks.ClickstreamTriggerInfo
                .RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS.getBlock(),
            com.galvedex.android.rentals.analytics.datablocks.SemanticInfo
                .RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS.getBlock(),
            rentalApplication = rentalApplication,
        )
        // Sent like every other event, with only the RentalApplication payload as context.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}

/**
 * The six indicator setters and firstVisitInd are always called. The four nullable fields are set
 * only when non-null: an interactionButtonText of "Continue" leads to
 * interactionButtonTxt("Continue"), while null skips that setter and leaves the builder's value
 * unset. build() must stay last in the chain.
 */
fun RentalApplicationBlock.buildRentalApplication() = RentalApplication.Builder()
    .personalInfoInd(isPersonalInfoSectionStarted)
    .householdInfoInd(isHouseholdInfoSectionStarted)
    .residenceHistoryInd(isResidenceHistorySectionStarted)
    .identityVerificationInd(isIdentityVerificationSectionStarted)
    .incomeHistoryInd(isIncomeHistorySectionStarted)
    .screeningReportInd(isScreeningReportSectionStarted)
    .apply { applicationStatus?.let { this.applicationStatusCd(it) } }
    .apply { landlordName?.let { this.contactPersonNm(it) } }
    .apply { interactionButtonText?.let { this.interactionButtonTxt(it) } }
    .apply { interactionSectionCategory?.let { this.interactionCategoryNm(it) } }
    .firstVisitInd(isNewApplication)
    .build()

/**
 * Both texts are passed straight to the builder without the null checks used in
 * buildRentalApplication.
 */
fun RentalApplicationTermBlock.buildRentalApplicationTerm() = RentalApplicationTerm.Builder()
    .interactionButtonTxt(interactionButtonText)
    .displayedButtonTxt(displayedButtonText)
    .build()

/**
 * The listing fields are copied as they are. creditCd receives creditScoreCategory?.value, so a
 * null category passes null rather than skipping the setter.
 */
fun RentalsLeadBlock.buildRentalsLead() = RentalsLead.Builder()
    .listingPrice(listingPrice)
    .zip(zip)
    .state(state)
    .income(income)
    .creditCd(creditScoreCategory?.value)
    .build()
