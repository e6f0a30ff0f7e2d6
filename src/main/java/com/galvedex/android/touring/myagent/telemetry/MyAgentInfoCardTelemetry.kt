package com.galvedex.android.touring.myagent.telemetry

import javax.inject.Inject

/**
 * Telemetry of the agent card and its sheets.
 */
class MyAgentInfoCardTelemetry @Inject constructor() : MyAgentTelemetry() {

    fun logAgentProfileShown() = log("my_agent_profile_shown")
}
