package com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.re.ui.R
import com.galvedex.android.resource.provider.StringProvider

/** The building's costs and fees summary: its title and the fees' disclaimer; none until the costs are loaded. */
class BdpCostsAndFeesStateBuilder(private val stringProvider: StringProvider) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): List<String>? {
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? BdpCostsAndFeesDomain ?: return null
        return listOf(stringProvider.getString(R.string.bdp_costs_and_fees)) + listOfNotNull(domain.disclaimer)
    }
}
