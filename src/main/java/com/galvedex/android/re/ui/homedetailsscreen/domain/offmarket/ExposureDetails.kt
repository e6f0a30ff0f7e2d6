/*
 * Holds the optional offer flag, entry link and buybox type of one exposure.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

data class ExposureDetails(
    val offerExists: Boolean? = null,
    val entryLink: String? = null,
    val buyboxType: MisoBuyboxType? = null
)
