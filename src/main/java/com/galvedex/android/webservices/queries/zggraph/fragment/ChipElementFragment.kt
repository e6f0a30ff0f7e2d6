package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * One element of a home details chip: its type, labels, value and spoken description.
 */
data class ChipElementFragment(
  val elementType: String?,
  val prefixLabel: ChipElementFragment.PrefixLabel?,
  val value: ChipElementFragment.Value?,
  val contentDescription: String?,
  val suffixLabel: ChipElementFragment.SuffixLabel?,
) : Fragment.Data {
  data class SuffixLabel(
    val fullValue: String?,
    val abbreviatedValue: String?,
  )

  data class Value(
    val fullValue: String?,
    val abbreviatedValue: String?,
  )

  data class PrefixLabel(
    val fullValue: String?,
    val abbreviatedValue: String?,
  )
}
