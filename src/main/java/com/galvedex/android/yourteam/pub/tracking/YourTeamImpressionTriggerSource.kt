/*
 * Declares impression trigger sources; the value of SIGN_IN is the same string as
 * YourTeamSemanticEvent.SIGN_IN.
 */
package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.TriggerSource

enum class YourTeamImpressionTriggerSource(
    override val value: String,
) : TriggerSource {
    SIGN_IN("your_team_sign_in"),
    YOUR_TEAM_LOAN_OFFICER("your_team_loan_officer"),
    YOUR_TEAM_AGENT("your_team_agent"),
}
