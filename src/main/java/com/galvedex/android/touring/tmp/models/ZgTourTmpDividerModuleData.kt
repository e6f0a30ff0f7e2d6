/*
 * Holds a divider module's optional type, usable wherever ZgTourTmpModuleData is expected.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpDividerModuleData(
    val type: ZgTourDividerType?,
) : ZgTourTmpModuleData
