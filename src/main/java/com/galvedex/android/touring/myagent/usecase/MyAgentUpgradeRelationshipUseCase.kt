package com.galvedex.android.touring.myagent.usecase

/**
 * Confirms the signed-in user's relationship with their agent, raising it from level one to two.
 */
interface MyAgentUpgradeRelationshipUseCase {
    suspend fun upgradeRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        relationshipId: String,
    ): MyAgentUseCaseResult
}
