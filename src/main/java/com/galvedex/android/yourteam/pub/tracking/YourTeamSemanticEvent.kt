/*
 * Declares semantic analytics events, each passing a lowercase snake_case string through the value
 * property of SemanticEvent.
 */
package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.SemanticEvent

enum class YourTeamSemanticEvent(
    override val value: String,
) : SemanticEvent {
    SIGN_IN("your_team_sign_in"),
    YOUR_TEAM_PROFILE_INTERACTION("your_team_profile_interaction"),
}
