/*
 * Holds the upsell module's four optional parts, named like the fragment's fields.
 */
package com.callano.android.touring.tmp.models

data class ZgTourTmpZHLUpsellModuleData(
        val button: ZgTourTmpTextData?,
        val content: ZgTourTmpContentModuleData?,
        val finePrint: ZgTourTmpTextData?,
        val icon: ZgTourTmpPhotoData?
) : ZgTourTmpModuleData()
