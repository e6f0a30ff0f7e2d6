/*
 * An upsell module whose button, content, fine print and icon are all optional.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpUpsellModuleData(
    val button: ZgTourTmpTextData?,
    val content: ZgTourTmpContentModuleData?,
    val finePrint: ZgTourTmpTextData?,
    val icon: ZgTourTmpPhotoData?
): ZgTourTmpModuleData
