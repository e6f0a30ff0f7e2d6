/*
 * Confirmation module data: icon, message and style, all three nullable.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpConfirmationModuleData(
    val icon: ZgTourTmpIcon?,
    val message: ZgTourTmpTextData?,
    val style: ZgTourTmpModuleStyleData?,
) : ZgTourTmpModuleData
