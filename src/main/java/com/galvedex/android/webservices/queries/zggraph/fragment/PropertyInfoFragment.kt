/*
 * Holds one property's listing data as read from a GraphQL response: many nullable scalar and enum
 * fields, a required __typename and a nested address fragment, all built and written by
 * PropertyInfoFragmentImpl_ResponseAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

data class PropertyInfoFragment(
  val __typename: String,
  val mlsid: String?,
  val zestimate: Int?,
  val homeStatus: HomeStatus?,
  val homeType: HomeType?,
  val hdpTypeDimension: String?,
  val propertyTypeDimension: String?,
  val bathrooms: Double?,
  val bedrooms: Double?,
  val livingAreaValue: Double?,
  val price: Int?,
  val isZillowOwned: Boolean?,
  val isPremierBuilder: Boolean?,
  val hdpUrl: String?,
  val hiResImageLink: String?,
  val timeZone: String?,
  val addressFragment: AddressFragment
) : Executable.Data
