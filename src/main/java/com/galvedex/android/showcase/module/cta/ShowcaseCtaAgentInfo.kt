/*
 * Holds the call-to-action title and the optional agent name and photo details.
 */
package com.galvedex.android.showcase.module.cta

data class ShowcaseCtaAgentInfo(
    val title: String,
    val agentName: String?,
    val agentFirstAndLastName: String?,
    val agentImageUrl: String?,
)
