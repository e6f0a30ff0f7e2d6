/*
 * Wraps a buybox type as its raw string, which may be null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

data class MisoBuyboxType(
    val buyboxType: String? = null
)
