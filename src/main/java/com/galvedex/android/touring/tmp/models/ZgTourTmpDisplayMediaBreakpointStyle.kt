/*
 * Breakpoint style enum for display media; XL_GTE is its only constant.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpDisplayMediaBreakpointStyle {
    XL_GTE
}
