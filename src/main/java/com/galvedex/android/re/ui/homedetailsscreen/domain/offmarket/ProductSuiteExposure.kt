/*
 * Holds an optional code, component names and exposure details, each defaulting to null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

data class ProductSuiteExposure(
    val code: String? = null,
    val productComponents: List<String>? = null,
    val exposureDetails: ExposureDetails? = null
)
