package com.galvedex.android.touring.myagent.telemetry

import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.galvedex.android.touring.models.ZgTourFormData

/**
 * The telemetry of one my-agent view: events go to the touring telemetry with the home, the
 * agent and the relationship level of the last [setSessionData].
 */
abstract class MyAgentTelemetry(private val telemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry) {

    private var sessionData: Map<String, Any?> = emptyMap()

    fun setSessionData(formData: ZgTourFormData) {
        val renderData = formData.tourContactFormRenderData
        sessionData = mapOf(
            "zpid" to formData.zpid,
            "agentZuid" to renderData.myAgentData?.encodedZuid,
            "relationshipLevel" to renderData.myAgentRelationshipLevel?.name,
        )
    }

    /** The user enters a flow that ends in a lead: [reason] says how. */
    fun enterHighValueFlow(reason: String) = log("my_agent_high_value_flow", mapOf("reason" to reason))

    fun logImpressionEvent() = log("my_agent_impression")

    fun logRemoveAgentClick() = log("my_agent_remove_agent_click")

    fun logRemoveAgentSuccess() = log("my_agent_remove_agent_success")

    fun logRemoveAgentFailure() = log("my_agent_remove_agent_failure")

    protected fun log(event: String, data: Map<String, Any?> = emptyMap()) =
        telemetry.logEvent(event, sessionData + data)
}
