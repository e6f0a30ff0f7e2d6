/*
 * Turns a domain part result holding building unit info into a UI state result for a unit detail
 * view. The lambda given to toHdpUiStateResult receives the unwrapped domain and first builds the
 * unit picker state, which the factory wraps into a provider. It then walks the domain's floor
 * plans once per section and builds per-section state maps keyed by floor plan zpid. Each section
 * has its own injected builder, and the optional costs-and-fees domain and the three boolean flags
 * decide which entries appear.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProviderFactory
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpUdpStateBuilder implementation within the
 * AnvilHdpComposeViewModelScope graph, so callers in that scope receive it through injection.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpUdpStateBuilderImpl @Inject constructor(
    private val bdpUnitPickerStateBuilder: BdpUnitPickerStateBuilder,
    private val bdpUnitPickerProviderFactory: BdpUnitPickerProviderFactory,
    private val udpHeaderStateBuilder: UdpHeaderStateBuilder,
    private val udpMediaStateBuilder: UdpMediaStateBuilder,
    private val udpAvailabilityStateBuilder: UdpAvailabilityStateBuilder,
    private val udpCostsAndFeesStateBuilder: UdpCostsAndFeesStateBuilder,
    private val udpAmenitiesStateBuilder: UdpAmenitiesStateBuilder,
    private val udpDescriptionStateBuilder: UdpDescriptionStateBuilder,
    private val udpLeaseTermStateBuilder: UdpLeaseTermStateBuilder,
    private val udpContactStateBuilder: UdpContactStateBuilder,
) : BdpUdpStateBuilder {
    /**
     * Floor plans with a null zpid are dropped from every map, and so are entries whose section
     * builder returns null (availability, amenities, description, lease term and contact). For
     * example, with floor plans A, B and one without a zpid, where the description builder returns
     * null for B, udpDescriptionStateMap holds only A, while udpMediaStateMap holds A and B. If
     * two floor plans share a zpid, toMap keeps the later one. The contact builder reads the whole
     * domain, not the floor plan, so every zpid gets an equal contact state. In the costs map, the
     * lambda's domain parameter is costsAndFeesDomain and shadows the outer domain.
     */
    override fun build(
        domainPartResult: DomainPartResult<BuildingUnitInfoDomain>,
        costsAndFeesDomain: BdpCostsAndFeesDomain?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        isHubAndSpoke: Boolean,
    ): HdpUiStateResult<BdpUdpState> =
        domainPartResult.toHdpUiStateResult { domain ->
            val unitPickerStateResult = bdpUnitPickerStateBuilder.build(domain, isHousingConnector, isWaitListed, isHubAndSpoke)

            // This flag goes to the header and availability builders. When costsAndFeesDomain is
            // null, udpCostsAndFeesStateMap comes out empty, because its let block yields null for
            // every floor plan.
            val isCostsAndFeesAvailable = costsAndFeesDomain != null

            // Each state map is keyed by floor plan zpid; floor plans without a zpid are skipped.
            BdpUdpState(
                unitPickerProvider = bdpUnitPickerProviderFactory.createUnitPickerProvider(unitPickerStateResult),
                udpHeaderStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            zpid to udpHeaderStateBuilder.build(floorPlan, isCostsAndFeesAvailable)
                        }
                    }.toMap(),
                udpMediaStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            zpid to udpMediaStateBuilder.build(floorPlan)
                        }
                    }.toMap(),
                udpAvailabilityStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            udpAvailabilityStateBuilder.build(floorPlan, isCostsAndFeesAvailable)?.let { zpid to it }
                        }
                    }.toMap(),
                udpCostsAndFeesStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            costsAndFeesDomain?.let { domain ->
                                zpid to udpCostsAndFeesStateBuilder.build(domain, zpid)
                            }
                        }
                    }.toMap(),
                udpAmenitiesStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            udpAmenitiesStateBuilder.build(floorPlan, domain.commonUnitAmenities)?.let { zpid to it }
                        }
                    }.toMap(),
                udpDescriptionStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            udpDescriptionStateBuilder.build(floorPlan)?.let { zpid to it }
                        }
                    }.toMap(),
                udpLeaseTermStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            udpLeaseTermStateBuilder.build(floorPlan, domain.leaseDeposit)?.let { zpid to it }
                        }
                    }.toMap(),
                udpContactStateMap =
                    domain.floorPlans.mapNotNull { floorPlan ->
                        floorPlan.zpid?.let { zpid ->
                            udpContactStateBuilder.build(domain)?.let { zpid to it }
                        }
                    }.toMap(),
                isHubAndSpoke = isHubAndSpoke,
            )
        }
}
