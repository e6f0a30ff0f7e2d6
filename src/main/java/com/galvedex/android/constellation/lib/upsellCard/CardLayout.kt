/*
 * Names the two upsell card layouts: icon-based or image-based.
 */
package com.galvedex.android.constellation.lib.upsellCard

enum class CardLayout {
    WITH_ICON,
    WITH_IMAGE,
}
