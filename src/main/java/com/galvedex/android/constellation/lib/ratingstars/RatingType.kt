/*
 * Declares four internal rating display kinds: REGULAR, LABELED, NUMERIC and TEXT_ONLY.
 */
package com.galvedex.android.constellation.lib.ratingstars

internal enum class RatingType {
    REGULAR, LABELED, NUMERIC, TEXT_ONLY
}
