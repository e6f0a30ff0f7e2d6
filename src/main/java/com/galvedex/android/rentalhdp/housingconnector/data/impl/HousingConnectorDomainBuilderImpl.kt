/*
 * Maps the screening criteria of either fragment type into a HousingConnectorDomain, copying six
 * string fields one to one. Both overloads follow the same rule: a missing screeningCriteria
 * object gives null, and otherwise a domain is built even when every field inside it is null.
 * ContributesBinding binds the class to HousingConnectorDomainBuilder in AppScope, so callers
 * depend only on the interface.
 */
package com.galvedex.android.rentalhdp.housingconnector.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment

@ContributesBinding(
    scope = AppScope::class,
)
class HousingConnectorDomainBuilderImpl : HousingConnectorDomainBuilder {
    override fun convertToDomain(data: BuildingHousingConnectorFragment): HousingConnectorDomain? {
        // Returns null only when the whole criteria block is absent; single missing values pass
        // through as nulls.
        val screeningCriteria = data.screeningCriteria ?: return null

        val additional = screeningCriteria.additional
        val creditScore = screeningCriteria.creditScore
        val evictionHistory = screeningCriteria.evictionHistory
        val incomeToRent = screeningCriteria.incomeToRent
        val pastDebt = screeningCriteria.pastDebt
        val rentalHistory = screeningCriteria.rentalHistory

        // Named arguments keep each value in its own slot, since all six parameters share a type
        // and a positional mix-up would still compile.
        return HousingConnectorDomain(
            evictionHistory = evictionHistory,
            creditScore = creditScore,
            incomeToRent = incomeToRent,
            pastDebt = pastDebt,
            rentalHistory = rentalHistory,
            additional = additional,
        )
    }

    override fun convertToDomain(data: HdpHousingConnectorFragment): HousingConnectorDomain? {
        val screeningCriteria = data.screeningCriteria ?: return null

        val creditScore = screeningCriteria.creditScore
        val evictionHistory = screeningCriteria.evictionHistory
        val incomeToRent = screeningCriteria.incomeToRent
        val pastDebt = screeningCriteria.pastDebt
        val rentalHistory = screeningCriteria.rentalHistory
        val additional = screeningCriteria.additional

        return HousingConnectorDomain(
            evictionHistory = evictionHistory,
            creditScore = creditScore,
            incomeToRent = incomeToRent,
            pastDebt = pastDebt,
            rentalHistory = rentalHistory,
            additional = additional,
        )
    }
}
