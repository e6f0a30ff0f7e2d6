package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.common.pub.R

/**
 * Media attribution types, each with an icon, a content description and a link.
 */
enum class MediaAttributionType(
    val iconRes: Int,
    val contentDescriptionRes: Int,
    val url: String
) {
    /**
     * Each entry pairs a fixed drawable, a content description string resource and a constant
     * link, so adding a type needs all three.
     */
    Z3D_HOME(R.drawable.nimx_z3d_logo, R.string.zillow_3d_home_content_description, "https://www.homes.example/z/3d-home/"),
    SHOWING_TIME_PLUS(R.drawable.nimx_st_logo_brand_color, R.string.st_plus_icon_content_description, "https://partner.example/")
}
