/*
 * Builds the divider module from the data whenever a divider type is set. A null type rejects the
 * data.
 */
package com.galvedex.android.touring.tmp.module.provider

import com.galvedex.android.touring.tmp.models.ZgTourTmpDividerModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpDividerModule

class ZgTourTmpDividerModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpDividerModuleData>() {
    override fun hasValidData(data: ZgTourTmpDividerModuleData): Boolean {
        return data.type != null
    }

    override fun createModule(data: ZgTourTmpDividerModuleData): ZgTourTmpDividerModule {
        return ZgTourTmpDividerModule(data)
    }
}
