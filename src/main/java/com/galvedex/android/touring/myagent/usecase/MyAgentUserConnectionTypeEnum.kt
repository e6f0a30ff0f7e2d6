/*
 * Holds the same single constant and string as the agent connection enum.
 */
package com.galvedex.android.touring.myagent.usecase

enum class MyAgentUserConnectionTypeEnum(val value: String) {
    AGENT_CONFIRMATION_MODAL("agentconfirmationmodal")
}
