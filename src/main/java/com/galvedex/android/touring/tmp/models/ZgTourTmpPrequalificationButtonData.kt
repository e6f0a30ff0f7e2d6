/*
 * Prequalification button with a required action, an optional label and optional clickstream data.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpPrequalificationButtonData(
    val buttonAction: ZgTourTmpButtonActionData,
    val label: ZgTourTmpTextData?,
    val clickstreamData: ZgTourTmpClickstreamData?
)
