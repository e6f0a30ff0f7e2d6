/*
 * Declares the contract that turns a building unit domain result into a UDP UI state result.
 */
package com.galvedex.android.bdp.udp.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface BdpUdpStateBuilder {
    /**
     * Callers must always pass isHousingConnector and isWaitListed, while costs and fees default
     * to null and hub-and-spoke defaults to false.
     */
    fun build(
        domainPartResult: DomainPartResult<BuildingUnitInfoDomain>,
        costsAndFeesDomain: BdpCostsAndFeesDomain? = null,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        isHubAndSpoke: Boolean = false
    ): HdpUiStateResult<BdpUdpState>
}
