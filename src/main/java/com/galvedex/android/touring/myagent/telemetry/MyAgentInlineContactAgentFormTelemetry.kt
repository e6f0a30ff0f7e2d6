/*
 * Logs the inline contact form's send, agent-choice and level-one upgrade events through the
 * shared my-agent telemetry, which adds the session data set beforehand.
 */
package com.galvedex.android.touring.myagent.telemetry

import javax.inject.Inject

/**
 * Telemetry of the inline contact agent form.
 */
class MyAgentInlineContactAgentFormTelemetry @Inject constructor() : MyAgentTelemetry() {

    /**
     * The isDelay key is always in the map, even when its value is null (not asked).
     */
    fun logSendMessageSuccess(isDelay: Boolean?) = log("my_agent_send_message_success", mapOf("isDelay" to isDelay))

    fun logSendMessageFailure(error: String, isDelay: Boolean?) =
        log("my_agent_send_message_failure", mapOf("error" to error, "isDelay" to isDelay))

    fun logRequestNewAgentClick() = log("my_agent_request_new_agent_click")

    fun logContinueClick() = log("my_agent_continue_click")

    fun logL1UpgradeSuccess() = log("my_agent_l1_upgrade_success")

    fun logL1UpgradeFailure() = log("my_agent_l1_upgrade_failure")
}
