/*
 * Lists the analytics trigger locations that journey plan events can report, each as its string
 * value.
 */
package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerLocation

enum class JourneyPlanTriggerLocation(override val value: String) : TriggerLocation {
    UPDATES("updates"),
    JOURNEY_PLAN_RESOURCES("journey_plan_resources"),
}
