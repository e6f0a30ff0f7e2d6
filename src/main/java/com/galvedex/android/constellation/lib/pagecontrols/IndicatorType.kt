/*
 * Declares four internal indicator kinds, from LARGE down to INVISIBLE.
 */
package com.galvedex.android.constellation.lib.pagecontrols

internal enum class IndicatorType {
    LARGE, MEDIUM, SMALL, INVISIBLE
}
