/*
 * Declares four public card kinds: LARGE, SMALL, HORIZONTAL and FLAG.
 */
package com.galvedex.android.constellation.lib.propertycard

enum class PropertyCardType {
    LARGE, SMALL, HORIZONTAL, FLAG
}
