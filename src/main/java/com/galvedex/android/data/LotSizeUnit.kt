/*
 * Units in which a lot size can be expressed.
 */
package com.galvedex.android.data

public enum class LotSizeUnit {
    ACRES, SQUARE_FEET, SQUARE_METERS
}
