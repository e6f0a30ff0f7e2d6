/*
 * Header module with required header text, an optional subheading and clickstream metadata kept
 * private.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpHeaderModuleData(
    val headerText: String,
    val subheadingData: ZgTourTmpTextData?,
    private val metadata: ZgTourTmpClickstreamData?
) : ZgTourTmpModuleData
