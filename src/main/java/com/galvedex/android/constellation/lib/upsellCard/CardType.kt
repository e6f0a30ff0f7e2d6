/*
 * Pairs each upsell card style with color resource IDs for background, text, button text and
 * button ripple.
 */
package com.galvedex.android.constellation.lib.upsellCard

import androidx.annotation.ColorRes
import com.galvedex.android.constellation.lib.R

/**
 * Both entries share text, button text and ripple colors; only backgroundColor differs.
 */
enum class CardType(
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int,
    @ColorRes val buttonTextColor: Int,
    @ColorRes val buttonRippleColor: Int
) {
    BLUE_CARD(
        R.color.upsell_card_background_blue,
        R.color.text_primary,
        R.color.text_link,
        R.color.outlined_button_ripple
    ),
    PRIMARY_BACKGROUND_CARD(
        R.color.background_primary,
        R.color.text_primary,
        R.color.text_link,
        R.color.outlined_button_ripple
    )
}
