/*
 * Enumerates font weights; the only value defined here is BOLD.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpFontWeightType {
    BOLD,
}
