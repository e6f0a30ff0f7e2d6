/*
 * Logs the inline tour form's CTA click and its launch through the shared my-agent telemetry.
 */
package com.galvedex.android.touring.myagent.telemetry

import javax.inject.Inject

/**
 * Telemetry of the inline tour form.
 */
class MyAgentInlineTourFormTelemetry @Inject constructor() : MyAgentTelemetry() {

    fun logTourCtaClick() = log("my_agent_tour_cta_click")

    fun logTourFormLaunchSuccess() = log("my_agent_tour_form_launch_success")
}
