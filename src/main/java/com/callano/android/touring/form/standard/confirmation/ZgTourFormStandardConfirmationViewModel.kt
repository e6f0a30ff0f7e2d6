/*
 * Drives the tour confirmation screen, which starts in LoadingState; submitIntent sends each
 * intent to one of three handlers. PreparePageIntent turns the injected confirmation data into a
 * PreparedState with a reformatted time and a tour-type title. PageViewIntent only reports
 * analytics. ContinueIntent emits a navigation action carrying post-lead data copied from the same
 * confirmation data. Date formats come from the delegated ZgTourDateTimeFormatter, and the Factory
 * lets the lifecycle provider build the view model with its two dependencies.
 */
package com.callano.android.touring.form.standard.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.R
import com.callano.android.touring.analyticstracker.ZgTourConfirmationAnalyticsTracker
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

import java.text.ParseException

internal class ZgTourFormStandardConfirmationViewModel(
    private val confirmationData: ZgTourFormStandardConfirmationData,
    private val analyticsTracker: ZgTourConfirmationAnalyticsTracker
) : GtaCoreMviViewModel<ZgTourFormStandardConfirmationState, ZgTourFormStandardConfirmationAction, ZgTourFormStandardConfirmationIntent>(
    ZgTourFormStandardConfirmationState.LoadingState
), ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {

    override fun submitIntent(intent: ZgTourFormStandardConfirmationIntent) {
        when (intent) {
            is ZgTourFormStandardConfirmationIntent.PageViewIntent -> {
                analyticsTracker.trackTourFormConfirmationPageView()
            }
            is ZgTourFormStandardConfirmationIntent.PreparePageIntent -> {
                prepareData(confirmationData)
            }
            is ZgTourFormStandardConfirmationIntent.ContinueIntent -> {
                navigateToQuestionnaireScreen()
            }
        }
    }

    /**
     * Picks the virtual or in-person title from isWantingVirtualTour and publishes the result by
     * replacing internalStateData's value. tourTime holds the reformatted time, while tourDateTime
     * keeps the raw input string unchanged.
     */
    private fun prepareData(data: ZgTourFormStandardConfirmationData) {
        val tourTime = toHumanReadableTourTime(data.tourTime)
        val tourTitle =
            if (data.isWantingVirtualTour) R.string.zg_tour_confirmation_virtual_tour
            else R.string.zg_tour_confirmation_in_person_tour

        internalStateData.value = ZgTourFormStandardConfirmationState.PreparedState(
            tourTypeStrId = tourTitle,
            tourTime = tourTime,
            address = data.address,
            tourDateTime = data.tourTime
        )
    }

    /**
     * Parses with the delegate's service input format and re-formats with the short user-facing
     * format from a new formatter instance. A ParseException or a null parse result gives an empty
     * string instead of throwing.
     */
    private fun toHumanReadableTourTime(tourTime: String): String {
        return try {
            this.serviceInputTourTimeFormat.parse(tourTime)?.let { date ->
                ZgTourDateTimeFormatter().userFriendlyShortTourTimeFormat.format(date)
            } ?: ""
        } catch (exception: ParseException) {
            ""
        }
    }

    /**
     * Copies the confirmation fields into post-lead data, renaming zip to propertyZipCode and
     * price to propertyPrice. tryEmit sends the action without suspending.
     */
    private fun navigateToQuestionnaireScreen() {
        internalActionData.tryEmit(
            ZgTourFormStandardConfirmationAction.NavigateToMortgageQuestionnaireScreenAction(
                ZgTourFormStandardPostLeadData(
                    leadId = confirmationData.leadId,
                    phone = confirmationData.phone,
                    email = confirmationData.email,
                    hasContactedPal = confirmationData.hasContactedPal,
                    propertyZipCode = confirmationData.zip,
                    propertyPrice = confirmationData.price,
                    homeType = confirmationData.homeType
                )
            )
        )
    }

    class Factory(
        private val confirmationData: ZgTourFormStandardConfirmationData,
        private val analyticsTracker: ZgTourConfirmationAnalyticsTracker
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast holds only
         * when the provider asks for this type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormStandardConfirmationViewModel(
                confirmationData = confirmationData,
                analyticsTracker = analyticsTracker
            ) as T
        }
    }
}
