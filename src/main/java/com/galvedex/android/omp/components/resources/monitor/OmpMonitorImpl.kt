/*
 * Reports on-site message component events to ZGTelemetry and is bound as OmpMonitor in AppScope
 * through Anvil. Each track method merges baseAttributes of the message with call-specific keys
 * and logs the result under an OmpMonitorEvent value. Success events go through logEvent and
 * errors through logError. The hydration, navigation and data request errors also pass the
 * exception itself to logException. The class holds no state beyond the injected telemetry, so the
 * methods can be called in any order.
 */
package com.galvedex.android.omp.components.resources.monitor

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.data.model.OmpArticleResource
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
internal class OmpMonitorImpl @Inject constructor(
    private val zgTelemetry: ZGTelemetry,
) : OmpMonitor {
    /**
     * With a null message, only SourceView is sent. A null sourceView still becomes a key with a
     * null value, because mapOf keeps the pair.
     */
    override fun trackComponentLoaded(ompMessage: OmpArticleResource?, sourceView: String?) {
        zgTelemetry.logEvent(
            name = OmpMonitorEvent.COMPONENT_LOADED.value,
            attributes = baseAttributes(ompMessage) + mapOf(
                Pair("SourceView", sourceView),
            ),
        )
    }

    /**
     * duration is stored as a Double under LoadTime, so the merged map mixes value types; no unit
     * conversion is applied here.
     */
    override fun trackComponentLoadTime(ompMessage: OmpArticleResource?, duration: Double, sourceView: String?) {
        zgTelemetry.logEvent(
            name = OmpMonitorEvent.COMPONENT_LOAD_TIME.value,
            attributes = baseAttributes(ompMessage) + mapOf(
                Pair("SourceView", sourceView),
                Pair("LoadTime", duration),
            ),
        )
    }

    override fun trackCTAClicked(ompMessage: OmpArticleResource?, sourceView: String?) {
        zgTelemetry.logEvent(
            name = OmpMonitorEvent.CTA_TAPPED.value,
            attributes = baseAttributes(ompMessage) + mapOf(
                Pair("SourceView", sourceView),
            ),
        )
    }

    /**
     * Error attributes repeat the event name as ErrorSource and add error.message, which may be
     * null. This path logs only the error event and does not call logException.
     */
    override fun trackComponentLoadError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?) {
        zgTelemetry.logError(
            name = OmpMonitorEvent.COMPONENT_LOAD_ERROR.value,
            attributes = baseAttributes(ompMessage) + mapOf(
                Pair("SourceView", sourceView),
                Pair("ErrorSource", OmpMonitorEvent.COMPONENT_LOAD_ERROR.value),
                Pair("ErrorMessage", error.message),
            ),
        )
    }

    override fun trackComponentHydrationError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?) {
        zgTelemetry.logError(
            name = OmpMonitorEvent.COMPONENT_HYDRATION_ERROR.value,
            attributes = baseAttributes(ompMessage) + mapOf(
                Pair("SourceView", sourceView),
                Pair("ErrorSource", OmpMonitorEvent.COMPONENT_HYDRATION_ERROR.value),
                Pair("ErrorMessage", error.message),
            ),
        )
        // The exception is sent in addition to the attribute event, so one failure produces two
        // telemetry calls.
        zgTelemetry.logException(error)
    }

    override fun trackNavigationError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?) {
        zgTelemetry.logError(
            name = OmpMonitorEvent.NAVIGATION_ERROR.value,
            attributes = baseAttributes(ompMessage) + mapOf(
                Pair("SourceView", sourceView),
                Pair("ErrorSource", OmpMonitorEvent.NAVIGATION_ERROR.value),
                Pair("ErrorMessage", error.message),
            ),
        )
        zgTelemetry.logException(error)
    }

    override fun trackDataRequestError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?) {
        zgTelemetry.logError(
            name = OmpMonitorEvent.DATA_REQUEST_ERROR.value,
            attributes = baseAttributes(ompMessage) + mapOf(
                Pair("SourceView", sourceView),
                Pair("ErrorSource", OmpMonitorEvent.DATA_REQUEST_ERROR.value),
                Pair("ErrorMessage", error.message),
            ),
        )
        zgTelemetry.logException(error)
    }

    /**
     * Returns the keys shared by every event, or an empty map when there is no message, so every
     * track method works without one.
     */
    private fun baseAttributes(ompMessage: OmpArticleResource?): Map<String, String> {
        if (ompMessage == null) return emptyMap()

        // None of these keys match the call-specific keys, so the + in each track method only adds
        // entries. For example, a treatment with a name and a null component yields five keys:
        // PlacementIdentifier, TestPhase, Bucket, EventID and TreatmentName.
        return buildMap {
            this["PlacementIdentifier"] = ompMessage.placementName
            this["TestPhase"] = ompMessage.testPhase
            this["Bucket"] = ompMessage.bucket
            this["EventID"] = ompMessage.eventId
            // The optional treatment fields are added only when non-null, which keeps the result a
            // map of non-null Strings.
            ompMessage.selectedTreatment.name?.let { treatmentName ->
                this["TreatmentName"] = treatmentName
            }
            ompMessage.selectedTreatment.component?.let { componentType ->
                this["ComponentType"] = componentType
            }
        }
    }

    companion object
}
