/*
 * Holds the viewer URL for the optional imx field of ShowCaseDomain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain

data class IMXInfo(
    val viewerUrl: String,
)
