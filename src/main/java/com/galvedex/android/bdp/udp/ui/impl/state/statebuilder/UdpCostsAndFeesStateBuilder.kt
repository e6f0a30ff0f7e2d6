/*
 * Assembles the costs-and-fees section state from a costs-and-fees domain and a zpid. The cost
 * summary card domain is first turned into map state, which is then handed to a content provider
 * factory. The title comes from a string resource. The unit selector rows are the units matching
 * the zpid, each built with the domain's waitlist flag.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProviderFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.R as BdpUdpR
import com.galvedex.android.bdp.udp.ui.state.UdpCostsAndFeesState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider

public class UdpCostsAndFeesStateBuilder(
  private val stringProvider: StringProvider,
  private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
  private val costSummaryCardContentProviderFactory: CostSummaryCardContentProviderFactory,
  private val costAndFeesDropDownProviderFactory: BdpCostsAndFeesDropDownProviderFactory,
  private val unitSelectorStateBuilder: UnitSelectorStateBuilder,
) {
  public fun build(
    domain: BdpCostsAndFeesDomain,
    zpid: String,
  ): UdpCostsAndFeesState {
    val costSummaryCardMapState =
      costSummaryCardMapStateBuilder.build(
        domain.costSummaryCardDomain,
      )

    // A new drop-down provider and content provider are created on every build call; when no unit
    // matches the zpid, the state is still returned, with an empty selector list.
    return UdpCostsAndFeesState(
      title = stringProvider.getString(BdpUdpR.string.bdp_udp_estimate_your_total),
      unitSelectorItemStates =
        getUnitSelectorListByZpid(
          domain,
          zpid,
        ).map { it ->
          unitSelectorStateBuilder.buildUnitSelectorItemState(
            it,
            domain.isWaitlisted,
          )
        },
      dropDownProvider = costAndFeesDropDownProviderFactory.create(),
      costSummaryCardContentProvider = costSummaryCardContentProviderFactory.create(costSummaryCardMapState),
    )
  }

  // Units across all bed selectors whose own zpid or floor plan zpid matches the given zpid
  private fun getUnitSelectorListByZpid(
    bdpCostsAndFeesDomain: BdpCostsAndFeesDomain,
    zpid: String,
  ): List<UnitSelectorDomain> =
    bdpCostsAndFeesDomain.bedSelectorDomainList.flatMap { bedSelectorDomain ->
      bedSelectorDomain.unitSelectorList.filter {
        // Either field may match, so a unit with zpid X and floorPlanZpid Y is kept for a query of
        // Y; a unit listed under two bed selectors appears twice, in bed selector order.
        it.zpid == zpid ||
          it.floorPlanZpid == zpid
      }
    }
}
