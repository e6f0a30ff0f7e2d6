/*
 * Maps each upsell banner style to four color resource IDs (background, body text, button text,
 * button ripple); callers must resolve them against a context.
 */
package com.galvedex.android.constellation.lib.upsellBanner

import com.galvedex.android.constellation.lib.R

/**
 * The subtle and primary-background styles share text and button colors and differ only in
 * background.
 */
enum class BannerType(val backgroundColor: Int, val textColor: Int, val buttonTextColor: Int, val buttonRippleColor: Int) {
    SUBTLE_BLUE_BANNER(
        backgroundColor = R.color.upsell_banner_background_blue,
        textColor = R.color.text_primary,
        buttonTextColor = R.color.text_link,
        buttonRippleColor = R.color.outlined_button_ripple
    ),
    PRIMARY_BLUE_BANNER(
        backgroundColor = R.color.blue_400,
        textColor = R.color.text_white,
        buttonTextColor = R.color.text_white,
        buttonRippleColor = R.color.light_button_ripple
    ),
    PRIMARY_BACKGROUND_BANNER(
        backgroundColor = R.color.background_primary,
        textColor = R.color.text_primary,
        buttonTextColor = R.color.text_link,
        buttonRippleColor = R.color.outlined_button_ripple
    )
}
