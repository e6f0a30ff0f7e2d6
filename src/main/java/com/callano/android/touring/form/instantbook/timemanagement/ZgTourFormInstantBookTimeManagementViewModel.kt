/*
 * Holds the state for the instant-book time management screen and turns its intents into analytics
 * events, new states or one-shot navigation actions. It starts with empty time-manager data, no
 * valid selection, and New York and California flags worked out from the contact form data.
 * Time-selection bookkeeping comes from one ZgTourTimeManagerProcessorDelegateImpl instance
 * through interface delegation. That instance supplies processTimeSelection, processClearTime,
 * isTimeSelectionValid and the ISO 8601 selection fields, so all intents share its selections.
 * States go out through internalStateData and actions through internalActionData.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessor
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessorDelegateImpl
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isNewYorkState
import com.callano.android.touring.form.instantbook.timemanagement.ZgTourFormInstantBookTimeManagementState.PreparedState

/**
 * Takes the contact form data for the state flags, the tracker for every analytics call, and the
 * form location, which only the date-time submitted event uses.
 */
@StabilityInferred(parameters = 0)
class ZgTourFormInstantBookTimeManagementViewModel(
    private val contactFormData: ZgFormContactFormData,
    private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
    private val contactFormLocation: ContactFormLocation
) : GtaCoreMviViewModel<ZgTourFormInstantBookTimeManagementState, ZgTourFormInstantBookTimeManagementAction, ZgTourFormInstantBookTimeManagementIntent>(
    PreparedState(ZgTourTimeManagerData(), false, contactFormData.isNewYorkState(), contactFormData.isCaliforniaState())
), ZgTourTimeManagerProcessor by ZgTourTimeManagerProcessorDelegateImpl() {
    @StabilityInferred(parameters = 0)
    class Factory(
        private val contactFormData: ZgFormContactFormData,
        private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
        private val contactFormLocation: ContactFormLocation
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model from the three stored values, then
         * casts it to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormInstantBookTimeManagementViewModel(
                contactFormData,
                analyticsTracker,
                contactFormLocation
            ) as T
        }
    }

    init {
        // Runs once per view model instance, at construction, before any intent arrives.
        analyticsTracker.trackInitialRenderEvent()
    }

    override fun submitIntent(intent: ZgTourFormInstantBookTimeManagementIntent) {
        // Page view and learn-more only report or navigate. Time selection and clearing change the
        // delegate's data and publish a new state. Any intent not matched here falls into the
        // empty else branch and is dropped.
        when (intent) {
            is ZgTourFormInstantBookTimeManagementIntent.PageViewIntent -> {
                analyticsTracker.trackTourFormTimeManagementPageView(
                    eventType = TourClickstreamEventType.VIEW_INSTANT_BOOK_TOUR,
                    triggerLocation = TourClickstreamTriggerLocation.INSTANT_BOOK_FORM,
                    triggerSource = TourClickstreamTriggerSource.INSTANT_BOOK_FORM,
                    displayedFormData = intent.displayedFormData
                )
            }
            is ZgTourFormInstantBookTimeManagementIntent.NextPageIntent -> {
                handleNextPageNavigation(intent.displayedFormData)
            }
            is ZgTourFormInstantBookTimeManagementIntent.LearnMoreIntent -> {
                analyticsTracker.trackLearnMoreEvent()
                internalActionData.tryEmit(ZgTourFormInstantBookTimeManagementAction.NavigateToLearnMoreAction)
            }
            is ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent -> {
                // The delegate builds this pair from the index, and its first and second values go
                // into the navigation action with the availability list.
                val timeSelectionPrepData = getTimeSelectionPrepData(intent.selectionIndex)
                internalActionData.tryEmit(
                    ZgTourFormInstantBookTimeManagementAction.NavigateToTimeSelectionPageAction(
                        intent.availabilityList, intent.selectionIndex,
                        timeSelectionPrepData.first, timeSelectionPrepData.second
                    )
                )
            }
            is ZgTourFormInstantBookTimeManagementIntent.TimeSelectedIntent -> {
                // The delegate is updated first, so isTimeSelectionValid read just below already
                // reflects this selection.
                val data = processTimeSelection(intent.timeSelection)
                // Each emission rebuilds the whole PreparedState, recomputing the two state flags
                // from the same contact form data.
                internalStateData.tryEmit(
                    PreparedState(
                        data, isTimeSelectionValid, contactFormData.isNewYorkState(),
                        contactFormData.isCaliforniaState()
                    )
                )
            }
            is ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent -> {
                // Same pattern as selection: clear in the delegate first, then publish a state
                // built from its updated validity.
                val data = processClearTime(intent.clearIndex)
                internalStateData.tryEmit(
                    PreparedState(
                        data, isTimeSelectionValid, contactFormData.isNewYorkState(),
                        contactFormData.isCaliforniaState()
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * A first selection is required. Without it only an error action is emitted, and no analytics
     * event is sent.
     */
    private fun handleNextPageNavigation(displayedFormData: ZgTourDisplayedFormData) {
        if (iso8601DateTimeSelectionOne.isNotBlank()) {
            val iso8601DateTimeSelectionList = mutableListOf(
                iso8601DateTimeSelectionOne, iso8601DateTimeSelectionTwo,
                iso8601DateTimeSelectionThree
            )
            // Dropping blanks keeps order. For example, a set first, empty second and set third
            // selection produce a two-item list.
            iso8601DateTimeSelectionList.removeAll { it.isBlank() }

            // The submitted event is tracked before the navigation action is emitted.
            analyticsTracker.trackDateTimeSubmittedEvent(
                displayedFormData,
                TourClickstreamTriggerSource.INSTANT_BOOK_FORM, contactFormLocation
            )

            internalActionData.tryEmit(
                ZgTourFormInstantBookTimeManagementAction.NavigateToContactFormPageAction(
                    iso8601DateTimeSelectionList
                )
            )
        } else {
            internalActionData.tryEmit(ZgTourFormInstantBookTimeManagementAction.TimeSelectionErrorAction)
        }
    }
}
