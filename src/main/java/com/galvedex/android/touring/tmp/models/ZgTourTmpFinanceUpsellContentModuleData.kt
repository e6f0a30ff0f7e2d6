/*
 * Bundles an optional heading, logo and property photo into one module value.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpFinanceUpsellContentModuleData(
    val heading: ZgTourTmpHeaderModuleData?,
    val logo: ZgTourTmpPhotoData?,
    val propertyPhoto: ZgTourTmpPhotoModuleData?
) : ZgTourTmpModuleData
