/*
 * Lists the colour schemes an upsell banner can use; each constant bundles five colour resource
 * IDs, so a caller picks one constant instead of five separate colours.
 */
package com.galvedex.android.constellation.lib.upsellBanner

import androidx.annotation.ColorRes
import com.galvedex.android.constellation.lib.R

enum class UpSellBannerType(
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int,
    @ColorRes val subtextColor: Int,
    @ColorRes val buttonTextColor: Int,
    @ColorRes val buttonRippleColor: Int,
) {
    SUBTLE_BLUE_UPSELL_BANNER(
        backgroundColor = R.color.upsell_banner_background_blue,
        textColor = R.color.text_primary,
        subtextColor = R.color.text_secondary,
        buttonTextColor = R.color.text_link,
        buttonRippleColor = R.color.outlined_button_ripple
    ),
    /**
     * All text is white over a solid blue background, so the ripple uses the light variant.
     */
    PRIMARY_BLUE_UPSELL_BANNER(
        backgroundColor = R.color.blue_400,
        textColor = R.color.text_white,
        subtextColor = R.color.text_white,
        buttonTextColor = R.color.text_white,
        buttonRippleColor = R.color.light_button_ripple
    ),
    /**
     * Matches the subtle variant except that the background is the standard primary background.
     */
    PRIMARY_BACKGROUND_UPSELL_BANNER(
        backgroundColor = R.color.background_primary,
        textColor = R.color.text_primary,
        subtextColor = R.color.text_secondary,
        buttonTextColor = R.color.text_link,
        buttonRippleColor = R.color.outlined_button_ripple
    ),
}
