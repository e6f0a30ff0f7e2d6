/*
 * Sealed set of photo origins; only HighResNonLms carries extra data, a photographer name.
 */
package com.galvedex.android.imx.ui.state

sealed interface PhotoSource {
    data object Lms : PhotoSource
    data object Mls : PhotoSource
    data class HighResNonLms(
        val photographerName: String
    ) : PhotoSource
}
