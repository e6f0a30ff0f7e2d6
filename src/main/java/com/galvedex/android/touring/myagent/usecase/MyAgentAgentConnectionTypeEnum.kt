/*
 * Maps the agent confirmation modal connection type to its string value.
 */
package com.galvedex.android.touring.myagent.usecase

enum class MyAgentAgentConnectionTypeEnum(val value: String) {
    AGENT_CONFIRMATION_MODAL("agentconfirmationmodal")
}
