/*
 * Works out which tour screen comes next once a property's contact form data is available. A fetch
 * intent either carries time-selection data that already holds contact form data, or starts a
 * fetch through the base class. Either source is reduced to an eligibility flag, an availability
 * flag and a tour type. From those, the code picks an instant-book form, standard time selection,
 * standard contact form, an error state or the fallback. Invalid data is first logged to telemetry
 * with the earliest failing reason. Navigation goes out on internalActionData and screen state on
 * internalStateData, both through tryEmit.
 */
package com.callano.android.touring.form.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.finance.checkbox.analytics.converters.FinanceCheckboxClickstreamDataConverter
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormConfigAnalyticsTracker
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

/**
 * Starts in LoadingState. The GraphQL repo and telemetry default to the shared instances on
 * ZgTour. The repo is passed to the base class and is not kept here.
 */
internal class ZgTourFormLoadingViewModel constructor(
    private val tourFormData: ZgTourFormData,
    private val analyticsTracker: ZgTourFormConfigAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo = ZgTour.tourZgGraphGqlRepo,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter,
): ZgFormLoadingViewModel<ZgTourFormLoadingState, ZgTourFormLoadingAction, ZgTourFormLoadingIntent>(
        initialState = ZgTourFormLoadingState.LoadingState,
        featureFlags = tourFormData.featureFlags,
        connectivityManager = connectivityManager,
        touringTelemetryContract = tourTelemetry,
        zgGraphGqlRepo = tourZgGraphGqlRepo
)
 {
    override fun submitIntent(intent: ZgTourFormLoadingIntent) {
        // FetchDataIntent is the only intent handled.
        when (intent) {
            is ZgTourFormLoadingIntent.FetchDataIntent -> {
                handleFetchContactFormData(intent)
            }
        }
    }

    private fun handleFetchContactFormData(intent: ZgTourFormLoadingIntent.FetchDataIntent) {
        // The second argument is fixed at true. Only the isDefaultTourFormEnabled flag changes
        // which types come back.
        val supportedTourTypes = ZgTour.getSupportedTourTypes(featureFlags.isDefaultTourFormEnabled, true)
        // With no supported types there is nothing to show, so the flow goes to the fallback
        // without parsing or fetching anything.
        if (supportedTourTypes.isEmpty()) {
            internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToFallbackAction)
        } else {
            // Carried time-selection data is parsed straight from its embedded contact form data,
            // with no request. The elvis branch runs only when that data is null, because
            // parseContactFormData returns Unit, never null.
            intent.standardTimeSelectionData?.let {
                parseContactFormData(it.contactFormData, it)
            } ?: run {
                val formDataBuilder = FormDataBuilder()
                // Each fetch gets a new FormDataBuilder.
                fetchContactFormData(tourFormData.zpid, tourFormData.loginMemento, tourFormData.zuid, supportedTourTypes, formDataBuilder = formDataBuilder)
            }
        }
    }

    override fun parseContactFormData(contactFormData: ZgFormContactFormData) {
        // With no time-selection data, this entry point follows the stricter path, which also
        // checks availability and eligibility.
        parseContactFormData(contactFormData, null)
    }

    /**
     * When time-selection data is present, only a strict, supported tour type is required.
     * Eligibility and availability are checked only when it is absent.
     */
    private fun parseContactFormData(contactFormData: ZgFormContactFormData, timeSelectionData: ZgTourFormStandardTimeSelectionData?) {
        val hasAvailabilities = contactFormData.getHasValidAvailabilityData()
        val isTourEligible = contactFormData.isTourEligible()
        val propertyTourType = contactFormData.getTourType()
        val isSupportedTourType = ZgTour.isSupportedTourType(propertyTourType, tourFormData.featureFlags.isDefaultTourFormEnabled, true)
        val strictTourType = propertyTourType.getStrictTourType()
        val hasTourTypeToTrack = strictTourType != null && isSupportedTourType
        // The analytics session is set whenever a strict type exists, even if the data is then
        // rejected as invalid.
        strictTourType?.let {
            analyticsTracker.setSessionData(it)
        }
        if (timeSelectionData != null) {
            if (strictTourType != null && isSupportedTourType) {
                internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToStandardTourContactFormAction(timeSelectionData, strictTourType))
            } else {
                handleInvalidDataError(
                        contactFormData.getHasEligibilityData(),
                        isTourEligible,
                        propertyTourType,
                        contactFormData.getRawPropertyTourType(),
                        isSupportedTourType,
                        hasAvailabilities
                )
            }
        } else {
            if (hasAvailabilities && isTourEligible && hasTourTypeToTrack) {
                // strictTourType cannot be null here, because hasTourTypeToTrack requires it.
                handleSuccessfulEligibilityData(tourFormData.zpid, strictTourType!!, contactFormData)
            } else {
                handleInvalidDataError(
                        contactFormData.getHasEligibilityData(),
                        isTourEligible,
                        propertyTourType,
                        contactFormData.getRawPropertyTourType(),
                        isSupportedTourType,
                        hasAvailabilities
                )
            }
        }
    }

    override fun onGqlResponseError() {
        // Uses ErrorState(true). The instant-book empty-availability case in
        // emitResponseForInvalidData uses ErrorState(false).
        internalStateData.tryEmit(ZgTourFormLoadingState.ErrorState(true))
    }

    private fun ZgFormContactFormData.getHasValidAvailabilityData(): Boolean {
        // True only if at least one availability entry has a time. A missing property, missing
        // eligibility, missing list or empty list all give false.
        return propertyData?.eligibilityData?.availabilityList?.any {
            it.times.isNotEmpty()
        } ?: false
    }

    private fun ZgFormContactFormData.isTourEligible(): Boolean {
        return propertyData?.eligibilityData?.isTourEligible ?: false
    }

    private fun ZgFormContactFormData.getHasEligibilityData(): Boolean {
        return propertyData?.eligibilityData != null
    }

    private fun ZgFormContactFormData.getTourType(): ZgFormPropertyTourType {
        // Missing eligibility data maps to UNKNOWN. That makes getStrictTourType return null, so
        // the tour is never tracked.
        return propertyData?.eligibilityData?.propertyTourType ?: ZgFormPropertyTourType.UNKNOWN
    }

    /**
     * Missing data yields a blank string, which handleInvalidDataError reports as a missing tour
     * type.
     */
    private fun ZgFormContactFormData.getRawPropertyTourType(): String {
        return propertyData?.eligibilityData?.propertyTourTypeString ?: ""
    }

     /**
      * Only these three values map to a ZgTourType. Every other value returns null and cannot lead
      * to a successful route.
      */
     private fun ZgFormPropertyTourType.getStrictTourType(): ZgTourType? {
        return when (this) {
            ZgFormPropertyTourType.INSTANT -> ZgTourType.INSTANT
            ZgFormPropertyTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
            ZgFormPropertyTourType.STANDARD -> ZgTourType.STANDARD
            else -> null
        }
    }

    private fun handleSuccessfulEligibilityData(zpid: Int, tourType: ZgTourType, contactFormData: ZgFormContactFormData) {
        // Telemetry session data is set before the render event, so the event is logged under this
        // zpid and tour type.
        tourTelemetry.setSessionData(zpid, tourType)
        tourTelemetry.logEvent("touringInitialRender")

        // INSTANT_BOOK opens its own form. INSTANT and STANDARD both go to standard time
        // selection.
        if (tourType == ZgTourType.INSTANT_BOOK) {
            internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToInstantBookTourFormAction(contactFormData))
        } else {
            internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToStandardTourTimeSelectionAction(contactFormData, tourType))
        }
    }

    private fun handleInvalidDataError(
            hasEligibilityData: Boolean,
            isTourEligible: Boolean,
            propertyTourType: ZgFormPropertyTourType,
            rawPropertyTourType: String,
            isSupportedTourType: Boolean,
            hasAvailabilities: Boolean
    ) {
        // The first failing check wins, so the order sets the reason reported. Example:
        // eligibility present and eligible, raw type non-blank, type STANDARD and supported, but
        // no times gives AVAILABILITY_EMPTY. The same data with a blank raw type gives
        // TOUR_TYPE_MISSING instead.
        val errorReason = when {
            !hasEligibilityData -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_TOUR_ELIGIBILITY_MISSING
            !isTourEligible -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_NOT_TOUR_ELIGIBLE
            rawPropertyTourType.isBlank() -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_TOUR_TYPE_MISSING
            propertyTourType == ZgFormPropertyTourType.UNKNOWN -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_UNKNOWN_TOUR_TYPE
            !isSupportedTourType -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_UNSUPPORTED_TOUR_TYPE
            !hasAvailabilities -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_AVAILABILITY_EMPTY
            else -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_UNKNOWN_ELIGIBILITY_ERROR
        }

        // The exception is created only to be logged and is never thrown.
        tourTelemetry.logException(
                exception = RuntimeException("Loading invalid data error"),
                type = ZgTourTelemetryErrorType.TOUR_FORM_INVALID_ELIGIBILITY,
                reason = errorReason
        )

        emitResponseForInvalidData(propertyTourType, errorReason)
    }

    private fun emitResponseForInvalidData(propertyTourType: ZgFormPropertyTourType, errorReason: ZgTourTelemetryErrorReason) {
        // Only an instant-book property whose reason is empty availability stays on this screen in
        // ErrorState(false). For example, INSTANT_BOOK with eligibility present but no times takes
        // this branch, while STANDARD with the same data goes to the fallback.
        if (propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK &&
            errorReason == ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_AVAILABILITY_EMPTY
        ) {
            internalStateData.tryEmit(ZgTourFormLoadingState.ErrorState(false))
        } else {
            internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToFallbackAction)
        }
    }

     /**
      * Holds the constructor arguments so the provider can build the view model. The repo and
      * telemetry keep their ZgTour defaults.
      */
     class Factory(
         private val tourFormData: ZgTourFormData,
         private val analyticsTracker: ZgTourFormConfigAnalyticsTracker,
         private val connectivityManager: ZgTourConnectivityManager,
         private val financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter,
     ) : ViewModelProvider.Factory {
        /**
         * create returns this view model whatever modelClass is requested, so the cast to T is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormLoadingViewModel(tourFormData, analyticsTracker,connectivityManager, financeCheckboxClickstreamDataConverter = financeCheckboxClickstreamDataConverter) as T
        }
    }
}
