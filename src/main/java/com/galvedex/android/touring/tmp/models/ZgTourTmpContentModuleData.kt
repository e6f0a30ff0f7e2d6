/*
 * Content module data: heading, body and style, all three nullable.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpContentModuleData(
    val heading: ZgTourTmpTextData?,
    val body: ZgTourTmpTextData?,
    val style: ZgTourTmpModuleStyleData?
) : ZgTourTmpModuleData
