/*
 * Holds the price-change part of a formatted chip as Apollo result data. Every level, from
 * formattedChip down to each string, may be null, so code reading it must check each step.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class HdpFormattedChipFragment(
  val formattedChip: FormattedChip?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class FormattedChip(
    val priceChange: PriceChange?
  )

  @StabilityInferred(parameters = 1)
  data class PriceChange(
    val contentDescription: String?,
    val elementType: String?,
    val prefixLabel: PrefixLabel?,
    val value: Value?
  )

  /**
   * Value and PrefixLabel have the same fields but are separate types, so one cannot be passed
   * where the other is expected.
   */
  @StabilityInferred(parameters = 1)
  data class Value(
    val abbreviatedValue: String?,
    val fullValue: String?
  )

  @StabilityInferred(parameters = 1)
  data class PrefixLabel(
    val abbreviatedValue: String?,
    val fullValue: String?
  )
}
