/*
 * Builds the details module when there is something to show and forwards urlClickListener to it.
 */
package com.galvedex.android.touring.tmp.module.provider

import com.galvedex.android.touring.tmp.models.ZgTourTmpDetailsModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpDetailsModule

class ZgTourTmpDetailsModuleProvider(private val urlClickListener: (String) -> Unit) :
    ZgTourBaseModuleProvider<ZgTourTmpDetailsModuleData>() {
    override fun hasValidData(data: ZgTourTmpDetailsModuleData): Boolean {
        // Either a non-blank header or non-blank body text is enough. A null body or a body with
        // null text counts as blank.
        return data.headerText.isNotBlank() || !data.bodyText?.text.isNullOrBlank()
    }

    override fun createModule(data: ZgTourTmpDetailsModuleData): ZgTourTmpDetailsModule {
        return ZgTourTmpDetailsModule(data, urlClickListener)
    }
}
