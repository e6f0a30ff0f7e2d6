/*
 * Lists the two text color choices for tour view text.
 */
package com.galvedex.android.touring.tmp.models

enum class TourViewFontColor {
    TEXT_MEDIUM,
    TEXT_SECONDARY,
}
