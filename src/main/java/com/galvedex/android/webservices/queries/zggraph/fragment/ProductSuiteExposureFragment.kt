package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType


/**
 * The product suite a property is exposed to, with its MISO offer details when there are any.
 */
data class ProductSuiteExposureFragment(
  val productSuite: ProductSuiteExposureFragment.ProductSuite?,
) : Fragment.Data {
  data class ProductSuite(
    val code: String?,
    val productComponents: List<String>?,
    val exposureDetails: ProductSuiteExposureFragment.ExposureDetails?,
  )

  data class ExposureDetails(
    val __typename: String,
    val onMisoExposureDetails: ProductSuiteExposureFragment.OnMisoExposureDetails?,
  )

  data class OnMisoExposureDetails(
    val offerExists: Boolean?,
    val entryLink: String?,
    val buyboxType: BuyboxType?,
  )
}
