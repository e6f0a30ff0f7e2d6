/*
 * A singleton event for a successful mark-as-read GraphQL call; because it is an object, its one
 * customData map, empty when created, is shared by every report.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal object `ZgIlluminateJourneyPlanTelemetry$Event$GqlMarkResourceReadSuccess` : ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_GQL_MARK_RESOURCE_AS_READ_SUCCESS
    override val customData: HashMap<String, Any> = hashMapOf()
}
