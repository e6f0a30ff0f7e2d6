/*
 * Models the agent profile sheet as exactly one of three states: Loading, Error holding the
 * failure, or Success carrying the converted data. Success's defaults allow an empty value with
 * null profile parts and no links.
 */
package com.galvedex.android.agentprofilesheet.state

import com.galvedex.android.agentprofilesheet.domain.AgentProfile
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile

sealed interface AgentProfileSheetState {
    data class Success(
        val agentProfile: AgentProfile? = null,
        val socialMediaLinks: List<SocialMediaLink> = emptyList(),
        val zillowProfile: ZillowProfile? = null
    ) : AgentProfileSheetState
    data object Loading : AgentProfileSheetState
    data class Error(val throwable: Throwable) : AgentProfileSheetState
}
