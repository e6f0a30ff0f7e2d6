/*
 * Subclasses call fetchContactFormData with the home's zpid and tour types. The base checks
 * connectivity, launches in viewModelScope, queries the GraphQL repo and then calls at most one of
 * parseContactFormData or onGqlResponseError; neither is called if the coroutine is cancelled.
 * Callbacks from inside the coroutine wait until the screen collects the action flow. Without
 * network, onGqlResponseError runs synchronously on the caller's thread, with no coroutine and no
 * wait.
 */
package com.callano.android.touring.form.loading

import androidx.lifecycle.viewModelScope
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Base of the touring forms' loading screens: it fetches the home's contact form data and hands
 * it to the subclass, or reports the failure (no network, a failed request) through
 * onGqlResponseError.
 */
abstract class ZgFormLoadingViewModel<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent>(
    initialState: S,
    protected val featureFlags: LegacyTourFeatureFlags,
    private val connectivityManager: ZgTourConnectivityManager,
    private val touringTelemetryContract: ZgTourTelemetryContract,
    private val zgGraphGqlRepo: ZgTourZgGraphGqlRepo
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    /** The form data of the home, once fetched. */
    protected abstract fun parseContactFormData(contactFormData: ZgFormContactFormData)

    /** The fetch failed: there is no network, or the request or its answer failed. */
    protected abstract fun onGqlResponseError()

    /**
     * formType defaults to STANDARD. UNKNOWN tour types are dropped by toAvailabilityType, so a
     * list of only UNKNOWN sends an empty list.
     */
    protected fun fetchContactFormData(
        zpid: Int,
        loginMemento: String?,
        zuid: String?,
        supportedTourTypes: List<ZgFormPropertyTourType>,
        formType: FormType = FormType.STANDARD,
        formDataBuilder: FormDataBuilder
    ) {
        // This path logs the NETWORK_IS_UNAVAILABLE reason. The request-failure path below logs
        // only the error type.
        if (!connectivityManager.isNetworkAvailable()) {
            touringTelemetryContract.logException(
                exception = IllegalStateException("Network is unavailable"),
                type = ZgTourTelemetryErrorType.TOUR_FORM_ZG_GRAPH_FAILURE,
                reason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE
            )
            onGqlResponseError()
            return
        }
        // Tied to viewModelScope, so clearing the view model cancels both the request and any wait
        // in awaitScreen.
        viewModelScope.launch {
            val contactFormData = try {
                zgGraphGqlRepo.getContactFormData(
                    zpid = zpid,
                    supportedTourTypes = supportedTourTypes.mapNotNull { it.toAvailabilityType() },
                    loginMemento = loginMemento,
                    zuid = zuid,
                    formType = formType,
                    formDataBuilder = formDataBuilder
                )
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope is not treated as a failed request; otherwise
                // the generic catch below would report it and call onGqlResponseError.
                throw e
            } catch (e: Exception) {
                // Any other exception thrown by the repo call ends here and becomes the single
                // error callback.
                touringTelemetryContract.logException(
                    exception = e,
                    type = ZgTourTelemetryErrorType.TOUR_FORM_ZG_GRAPH_FAILURE
                )
                // Waits before the error callback as well, because the subclass's answer there is
                // also an action that could be lost.
                awaitScreen()
                onGqlResponseError()
                return@launch
            }
            // If the screen never collects, the coroutine stays suspended here until
            // viewModelScope is cancelled, and parseContactFormData never runs.
            awaitScreen()
            parseContactFormData(contactFormData)
        }
    }

    /**
     * The subclass answers with a navigation action, which is lost while nobody collects, so the
     * answer waits until the screen collects the actions.
     */
    private suspend fun awaitScreen() {
        // first returns at once when a collector is already subscribed, and otherwise suspends
        // until the count becomes positive.
        internalActionData.subscriptionCount.first { it > 0 }
    }

    /**
     * UNKNOWN becomes null and is removed by mapNotNull in fetchContactFormData. The when is
     * exhaustive, so a new enum constant must be mapped here before this compiles.
     */
    private fun ZgFormPropertyTourType.toAvailabilityType(): PropertyTourAvailabilityType? =
        when (this) {
            ZgFormPropertyTourType.STANDARD -> PropertyTourAvailabilityType.STANDARD
            ZgFormPropertyTourType.INSTANT -> PropertyTourAvailabilityType.INSTANT
            ZgFormPropertyTourType.INSTANT_BOOK -> PropertyTourAvailabilityType.INSTANT_BOOK
            ZgFormPropertyTourType.UNKNOWN -> null
        }
}
