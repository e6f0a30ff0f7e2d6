/*
 * Holds the single journey plan trigger object, whose value joins two names with a pipe.
 */
package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerObject

enum class JourneyPlanTriggerObject(override val value: String) : TriggerObject {
    HOME_JOURNEY_MODULE("home|journey_module")
}
