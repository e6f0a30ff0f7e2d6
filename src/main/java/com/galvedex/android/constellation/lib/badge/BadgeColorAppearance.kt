package com.galvedex.android.constellation.lib.badge

import androidx.annotation.ColorRes
import com.galvedex.android.constellation.lib.R

/**
 * An enum represents the different colors used in Badge background
 * @param backgroundColor background color of the different badge types
 */
enum class BadgeColorAppearance(@ColorRes val backgroundColor: Int) {
    /**
     * Each constant maps to a color resource ID, not to a resolved color, so it must be resolved
     * against a Context.
     */
    STANDARD_BADGE(R.color.badge_standard_background),
    NOTIFICATION_BADGE(R.color.badge_notification_background),
    ZILLOW_BRAND_BADGE(R.color.badge_zillow_brand_background)
}
