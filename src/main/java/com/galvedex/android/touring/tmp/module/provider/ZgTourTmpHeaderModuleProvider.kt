/*
 * Builds the header module when the header text is non-blank. Whitespace-only text is rejected.
 * The provider's urlClickListener is forwarded so the module can report URL clicks.
 */
package com.galvedex.android.touring.tmp.module.provider

import com.galvedex.android.touring.tmp.models.ZgTourTmpHeaderModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpHeaderModule

class ZgTourTmpHeaderModuleProvider(private val urlClickListener: (String) -> Unit) :
    ZgTourBaseModuleProvider<ZgTourTmpHeaderModuleData>() {
    override fun hasValidData(data: ZgTourTmpHeaderModuleData): Boolean {
        return data.headerText.isNotBlank()
    }

    override fun createModule(data: ZgTourTmpHeaderModuleData): ZgTourTmpHeaderModule {
        return ZgTourTmpHeaderModule(data, urlClickListener)
    }
}
