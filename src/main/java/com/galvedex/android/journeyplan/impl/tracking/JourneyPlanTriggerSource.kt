/*
 * Lists the sources that can trigger journey plan analytics events, most of them named buttons,
 * each reported by its string value.
 */
package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerSource

enum class JourneyPlanTriggerSource(override val value: String) : TriggerSource {
    JOURNEY_MODULE("journey_module"),
    BUTTON_GOAL("button_goal"),
    BUTTON_STEP_SELECTION("button_step_selection"),
    BUTTON_RESOURCE("button_resource"),
    BUTTON_CHANGE_SELECTION("button_change_selection"),
    /**
     * This value is the same string as the matching trigger location entry.
     */
    JOURNEY_PLAN_RESOURCES("journey_plan_resources")
}
