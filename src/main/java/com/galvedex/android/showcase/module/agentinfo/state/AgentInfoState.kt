/*
 * Holds the agent and brokerage details the card shows, plus the provider that draws the agent
 * profile sheet.
 */
package com.galvedex.android.showcase.module.agentinfo.state

import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider

data class AgentInfoState(
    val name: String,
    val brokerageName: String,
    private val agentImageUrl: String?,
    val zpid: Int? = null,
    val brokerageImageUrl: String? = null,
    val showcaseAgentProfileSheetProvider: ShowcaseAgentProfileSheetProvider
)
