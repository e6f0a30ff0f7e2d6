/*
 * Defines one shared AbadMetadata value that tags journey-plan analytics from the home journey
 * module on the updates location.
 */
package com.galvedex.android.journeyplan.impl.analytics.abad

import com.galvedex.android.illuminate.abad.AbadMetadata
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerLocation
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerObject

/**
 * A top-level val, so every caller gets this same instance; the location and object strings come
 * from each enum's value.
 */
val updatesHomeJourneyModuleAbadAnalytics = AbadMetadata(
    triggerLocation = JourneyPlanTriggerLocation.UPDATES.value,
    triggerObject = JourneyPlanTriggerObject.HOME_JOURNEY_MODULE.value,
    featureType = ZgIlluminateJourneyPlanTelemetry.featureType
)
