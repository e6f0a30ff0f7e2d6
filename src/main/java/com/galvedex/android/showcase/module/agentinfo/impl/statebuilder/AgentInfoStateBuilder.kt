/*
 * Builds the agent info card state from a loaded property domain, or returns null when the
 * showcase part is not a loaded ShowcaseDomain or lacks an agent name or brokerage name. The
 * showcase and home parts are looked up by their default identifiers, and values are read only
 * from Success results; Error, Loading and absent parts all count as missing. The injected sheet
 * provider is passed into the state unchanged.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.agentinfo.state.AgentInfoState
import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider
import javax.inject.Inject

class AgentInfoStateBuilder @Inject constructor(
    private val showcaseAgentProfileSheetProvider: ShowcaseAgentProfileSheetProvider
) {

    fun create(domain: PropertyDomain): AgentInfoState? {
        val showcaseDomain = domain.domainPartResults[ShowcaseDomain::class.defaultIdentifier].let {
            when (it) {
                is DomainPartResult.Success -> {
                    it.domainPart as? ShowcaseDomain
                }

                is DomainPartResult.Error, is DomainPartResult.Loading, null -> null
            }

        } ?: return null

        // getFirstAndLastName runs only when agentInfo is non-null; a null agentInfo or null name
        // ends the build.
        val name = showcaseDomain.agentInfo?.getFirstAndLastName() ?: return null
        val brokerageName = showcaseDomain.agentInfo?.brokerageName ?: return null

        // A name that is empty or only whitespace, such as "  ", also yields no state.
        if (name.isBlank())
            return null

        // Trimming comes after the null check, so " North " becomes "North" and a blank brokerage
        // name is kept as an empty string.
        val brokerageName2 = brokerageName.trim()

        val brokerageUrl = showcaseDomain.agentInfo?.brokerageImageUrl
        val agentImageUrl = showcaseDomain.agentInfo?.agentImageUrl
        // Missing or unloaded home data only leaves zpid null; it never stops the state from being
        // built.
        val zpid = domain.domainPartResults[HomeDomain::class.defaultIdentifier].let {
            when (it) {
                is DomainPartResult.Success -> {
                    (it.domainPart as? HomeDomain)?.zpid
                }
                is DomainPartResult.Error, is DomainPartResult.Loading, null -> null
            }
        }

        return AgentInfoState(
            name = name,
            brokerageName = brokerageName2,
            agentImageUrl = agentImageUrl,
            zpid = zpid,
            brokerageImageUrl = brokerageUrl,
            showcaseAgentProfileSheetProvider = showcaseAgentProfileSheetProvider
        )
    }
}
