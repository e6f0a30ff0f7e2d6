/*
 * Builds tour content modules from data that has a heading, a body, or both.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.galvedex.android.touring.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpContentModule
import com.callano.android.touring.module.ZgTourBaseModule

@StabilityInferred(parameters = 1)
internal class ZgTourTmpTourContentModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpContentModuleData>() {

    override fun createModule(data: ZgTourTmpContentModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpContentModule(data)

    /**
     * Only nullness is checked, so a non-null but empty heading with a null body still passes; the
     * check fails only when both are null.
     */
    override fun hasValidData(data: ZgTourTmpContentModuleData) = data.heading != null || data.body != null
}
