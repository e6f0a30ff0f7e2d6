package com.zg.android.monitoring

/**
 * Describes a high value flow entered through [Telemetry.enterHighValueFlow]: what the user did
 * ([name]) and which team owns the flow ([team]).
 *
 * The primary constructor takes the name and the team in that order (as Java callers pass them);
 * the companion `invoke` functions accept the other argument names used across the codebase
 * (`zodiacTeam`/`scenario`, `flowName`/`teamName`, `highValueFlowName`/`highValueFlowOwnerTeam`).
 */
class HighValueFlowData(
    val description: String,
    val team: ZodiacTeams
) {
    val name: String
        get() = description

    override fun equals(other: Any?): Boolean =
        other is HighValueFlowData && other.description == description && other.team == team

    override fun hashCode(): Int = 31 * description.hashCode() + team.hashCode()

    override fun toString(): String = "HighValueFlowData(name=$description, team=$team)"

    companion object {
        operator fun invoke(zodiacTeam: ZodiacTeams, scenario: String): HighValueFlowData =
            HighValueFlowData(scenario, zodiacTeam)

        @JvmName("ofFlowNameAndTeamName")
        operator fun <T : ZodiacTeams> invoke(flowName: String, teamName: T): HighValueFlowData =
            HighValueFlowData(flowName, teamName)

        @JvmName("ofHighValueFlowNameAndOwnerTeam")
        operator fun <T : ZodiacTeams, N : CharSequence> invoke(
            highValueFlowName: N,
            highValueFlowOwnerTeam: T
        ): HighValueFlowData = HighValueFlowData(highValueFlowName.toString(), highValueFlowOwnerTeam)
    }
}
