/*
 * Maps an agent GraphQL fragment to the domain AgentInfo. Each nested agent field is copied one to
 * one, with a few renames such as brokeragePhotoUrl to brokerageImageUrl and dre to dreNumber.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.AgentInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment

class AgentInfoBuilder() {
    fun convertAgentInfo(agentInfo: ShowcaseAgentFragment?): AgentInfo? {
        // Returns null when the fragment or its showingTimePlusAgent block is null.
        return agentInfo?.showingTimePlusAgent?.let {
            AgentInfo(
                agentId = it.agentId,
                firstName = it.firstName,
                lastName = it.lastName,
                brokerageName = it.brokerageName,
                brokerageImageUrl = it.brokeragePhotoUrl,
                agentImageUrl = it.agentPhotoUrl,
                businessDescription = it.description,
                dreNumber = it.dre,
                phoneNumber = it.phone,
                emailAddress = it.email
            )
        }
    }
}
