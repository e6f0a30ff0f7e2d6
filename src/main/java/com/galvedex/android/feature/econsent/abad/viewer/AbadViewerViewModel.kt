/*
 * Backs the viewer screen. On creation it builds one contact-request form through the analytics
 * tracker and logs a render event. On acknowledgement it logs a click, records in the repository
 * that the document was seen, and fires closeAbadViewerSignal. The same form object is passed to
 * both events.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.repo.AbadRepo
import com.galvedex.android.ui.base.util.LiveSignal
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AbadViewerViewModel(
    private val abadRepo: AbadRepo,
    private val analyticsTracker: EconsentAnalyticsTracker,
) : ViewModel() {
    private val contactRequestForm: ContactRequestForm

    /**
     * This is fired from the finally block, so it fires whether the save succeeds, is skipped or
     * throws.
     */
    val closeAbadViewerSignal = LiveSignal()


    init {
        contactRequestForm = analyticsTracker.buildContactRequestForm(
            "Zillow",
            arrayOf("Ok, got it!")
        )
        // This runs in the constructor, so one render event is logged per view model instance
        // rather than per view.
        analyticsTracker.trackAbadViewerRenderEvent(contactRequestForm)
    }
    fun handleUserAcknowledgement(
        zuid: String?,
        abadProductId: AbadProductId,
        abadData: AbadDocumentAndSeenData
    ) {
        // The click is tracked before the coroutine starts, so it is logged even when the save is
        // skipped or fails.
        analyticsTracker.trackAbadViewerOkayClickEvent("button_to_accept_abad", contactRequestForm)
        // The save runs in viewModelScope, which ties it to this view model's lifetime.
        viewModelScope.launch {
            try {
                // only record the acknowledgement for a known user and a known document version (-1 means unknown)
                if (!zuid.isNullOrBlank() && abadData.documentVersion != -1) {
                    abadRepo.putAbadSeenForProduct(
                        zuid,
                        abadData.documentVersion,
                        abadProductId,
                        true
                    )
                }
            } catch (e: Exception) {
                // log the exception; the viewer is closed either way
                ZillowTelemetryUtil.logException(e)
            } finally {
                closeAbadViewerSignal.signal()
            }
        }
    }
}
