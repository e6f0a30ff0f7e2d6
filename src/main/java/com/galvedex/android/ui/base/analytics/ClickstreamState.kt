/*
 * Declares three constant states, with no fields or methods attached.
 */
package com.galvedex.android.ui.base.analytics

enum class ClickstreamState {
    LEGACY,
    NEW_LANE,
    DUAL_TAG
}
