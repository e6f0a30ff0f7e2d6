/*
 * An event recording a selected plan resource; the tag is analyticsTag plus "|abad" for
 * in-progress resources with shouldShowAbad set.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource

internal data class `ZgIlluminateJourneyPlanTelemetry$Event$ResourceSelected`(private val resource: ZgIlluminateJourneyPlanResource) :
    ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_RESOURCE_SELECTED
    /**
     * This is a getter, so every access builds a new map instead of reusing one built at
     * construction.
     */
    override val customData: HashMap<String, Any>
        get() = hashMapOf(
            "cfe-illuminate-plan-details-resource" to resource.analyticsTag + if (resource is ZgIlluminateJourneyPlanInProgressResource) {
                if (resource.shouldShowAbad)
                    "|abad"
                else
                    ""
            } else ""
        )

    override fun toString(): String = "ResourceSelected(resource=$resource)"
}
