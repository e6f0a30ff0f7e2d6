/*
 * Holds property details as a fragment result. All fields are nullable, and productSuiteExposure,
 * when present, pairs a required __typename with a ProductSuiteExposureFragment read from the same
 * JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus


/**
 * The property facts the MISO (sell-to-Galvedex) upsell needs, with its product suite exposure.
 */
data class MisoUpsellDataFragment(
  val zpid: Int?,
  val zestimate: Int?,
  val zipcode: String?,
  val streetAddress: String?,
  val city: String?,
  val state: String?,
  val homeStatus: HomeStatus?,
  val productSuiteExposure: MisoUpsellDataFragment.ProductSuiteExposure?,
) : Fragment.Data {
  data class ProductSuiteExposure(
    val __typename: String,
    val productSuiteExposureFragment: ProductSuiteExposureFragment,
  )
}
