/*
 * Fetches contact-form data for a listing as soon as the view model is built, then turns the
 * result into navigation. The init block passes IDs from the injected form data, plus the
 * supported tour types, to the base class's fetchContactFormData. The overridden
 * parseContactFormData and onGqlResponseError each turn a result into one navigation action. On
 * success, the data goes into the repo before the navigate action is emitted, so the next screen
 * can read it. The view's only intent just logs a telemetry exception.
 */
package com.callano.android.touring.form.contactagent.loading

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.loading.ZgFormLoadingViewModel
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

/**
 * Bound into the ViewModel multibinding of the contact-agent form Anvil scope rather than injected
 * directly.
 */
@ContributesMultibinding(ContactAgentFormAnvilScope::class, boundType = ViewModel::class)
class ZgFormContactAgentLoadingViewModel(
    private val contactAgentFormData: ZgFormContactAgentFormData,
    private val contactAgentRepo: ZgFormContactAgentRepo,
    connectivityManager: ZgTourConnectivityManager,
    tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val formDataBuilder: FormDataBuilder
) :
    ZgFormLoadingViewModel<ZgFormContactAgentLoadingState, GtaCoreMviAction, ZgFormContactAgentLoadingIntent>(
        ZgFormContactAgentLoadingState.LoadingState,
        contactAgentFormData.featureFlags,
        connectivityManager,
        tourTelemetry,
        tourZgGraphGqlRepo
    ) {

    /**
     * Fetching starts at construction, so the request runs once per view-model instance without
     * the view sending an intent.
     */
    init {
        handleFetchContactFormData()
    }

    override fun submitIntent(intent: ZgFormContactAgentLoadingIntent) {
        when (intent) {
            is ZgFormContactAgentLoadingIntent.ActivityNotFoundIntent -> logActivityNotFoundError()
        }
    }

    private fun handleFetchContactFormData() {
        // Tour types depend on the default-tour-form flag; the second argument is fixed to true.
        val supportedTourTypes = ZgTour.getSupportedTourTypes(featureFlags.isDefaultTourFormEnabled, true)
        fetchContactFormData(
            contactAgentFormData.zpid,
            contactAgentFormData.loginMemento,
            contactAgentFormData.zuid,
            supportedTourTypes,
            formDataBuilder = formDataBuilder
        )
    }

    override fun parseContactFormData(contactFormData: ZgFormContactFormData) {
        // Stores the data before emitting, so whatever observes the action finds it already in the
        // repo.
        contactAgentRepo.setContactFormData(contactFormData)
        internalActionData.tryEmit(ZgFormContactAgentLoadingAction.NavigateToContactAgentScreen)
    }

    override fun onGqlResponseError() {
        internalActionData.tryEmit(ZgFormContactAgentLoadingAction.NavigateToErrorScreen)
    }

    private fun logActivityNotFoundError() {
        tourTelemetry.logException(
            exception = IllegalStateException("Missing Compose Activity"),
            type = ZgTourTelemetryErrorType.CONTACT_AGENT_ACTIVITY_ERROR,
            reason = ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND
        )
    }
}
