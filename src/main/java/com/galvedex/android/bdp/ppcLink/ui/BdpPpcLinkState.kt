/*
 * Holds display text, an optional link and a text style that defaults to CaptionBold.
 */
package com.galvedex.android.bdp.ppcLink.ui

data class BdpPpcLinkState(
    val text: String,
    val link: String?,
    val textStyle: PpcTextStyle = PpcTextStyle.CaptionBold
) {
    enum class PpcTextStyle {
        BodyBold,
        CaptionBold;
    }
}
