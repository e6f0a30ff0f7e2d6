/*
 * Lists the divider styles for tour screens: inset or full width.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourDividerType {
    INSET,
    FULL_WIDTH,
}
