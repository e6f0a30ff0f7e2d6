package com.galvedex.android.touring.myagent.usecase

/**
 * Ends the signed-in user's relationship with their agent.
 */
interface MyAgentCancelRelationshipUseCase {
    suspend fun cancelRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        agentZuid: String,
    ): MyAgentUseCaseResult
}
