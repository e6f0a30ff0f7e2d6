/*
 * Builds the confirmation module from the whole data object once a message is present. Only null
 * is rejected, so an empty message still passes.
 */
package com.galvedex.android.touring.tmp.module.provider

import com.galvedex.android.touring.tmp.models.ZgTourTmpConfirmationModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpConfirmationModule

class ZgTourTmpConfirmationModuleProvider :
    ZgTourBaseModuleProvider<ZgTourTmpConfirmationModuleData>() {
    override fun hasValidData(data: ZgTourTmpConfirmationModuleData): Boolean {
        return data.message != null
    }

    override fun createModule(data: ZgTourTmpConfirmationModuleData): ZgTourTmpConfirmationModule {
        return ZgTourTmpConfirmationModule(data)
    }
}
