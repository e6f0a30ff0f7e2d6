/*
 * Defines the one semantic event that journey plan analytics reports, the journey module
 * interaction.
 */
package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.SemanticEvent

enum class JourneyPlanSemanticEvent(override val value: String) : SemanticEvent {
    JOURNEY_MODULE_INTERACTION("journey_module_interaction")
}
