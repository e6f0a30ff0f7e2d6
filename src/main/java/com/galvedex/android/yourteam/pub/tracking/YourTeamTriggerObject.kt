/*
 * Declares analytics trigger objects whose values are pipe-separated paths: the first is the
 * two-segment base "home_loans_tab|your_team_module", and every other entry adds exactly one
 * segment to that base.
 */
package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.TriggerObject

internal enum class YourTeamTriggerObject(
    override val value: String,
): TriggerObject {
    HOME_LOANS_YOUR_TEAM("home_loans_tab|your_team_module"),
    HOME_LOANS_YOUR_TEAM_QUESTIONS_LOAN_OFFICERS_CAN_ANSWER("home_loans_tab|your_team_module|questions_loan_officers_can_answer"),
    HOME_LOANS_YOUR_TEAM_WAYS_AGENTS_CAN_HELP_YOU("home_loans_tab|your_team_module|ways_agents_can_help_you"),
    HOME_LOANS_YOUR_TEAM_MEMBER_PROFILE("home_loans_tab|your_team_module|member_profile"),
}
