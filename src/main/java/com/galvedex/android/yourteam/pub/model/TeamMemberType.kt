/*
 * Lists the two kinds of team member: agents and loan officers.
 */
package com.galvedex.android.yourteam.pub.model

enum class TeamMemberType {
    AGENT,
    LOAN_OFFICER
}
