package com.galvedex.android.off.market.hdp.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

/**
 * The off-market hub-and-spoke page's data chip: the formatted chip (its facts, price change, sale
 * status and address lines), the lot, the home and new construction types, and the address. The
 * chip's facts have the shape of the data chip module's.
 */
data class OffMarketHdpDataChipModuleFragment(
  val __typename: String,
  val formattedChip: FormattedChip?,
  val lotAreaUnits: String?,
  val lotAreaValue: Double?,
  val isZillowOwned: Boolean?,
  val homeType: HomeType?,
  val newConstructionType: NewConstructionType?,
  val addressFragment: AddressFragment,
) : Fragment.Data {
  data class FormattedChip(
    val quickFacts: List<HdpDataChipModuleFragment.QuickFact?>?,
    val additionalFacts: List<HdpDataChipModuleFragment.AdditionalFact?>?,
    val priceChange: HdpDataChipModuleFragment.PriceChange?,
    val status: Status?,
    val location: List<Location?>?,
  )

  /** The sale status shown on the chip, e.g. "Sold" or "Off market". */
  data class Status(
    val abbreviatedValue: String?,
    val fullValue: String?,
  )

  /** One address line of the chip. */
  data class Location(
    val abbreviatedValue: String?,
    val fullValue: String?,
  )
}
