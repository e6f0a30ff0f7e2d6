/*
 * Style options for a module; only alignment is readable outside, while the breakpoint stays
 * private.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpModuleStyleData(
    val alignContent: ZgTourTmpModuleAlignContentStyle?,
    private val displayMediaBreakpoint: ZgTourTmpDisplayMediaBreakpointStyle?
)
