/*
 * Accepts the data when the prequalification button's label has non-blank text. A null label, a
 * null text and whitespace-only text all fail through the safe calls. The module takes the whole
 * data object.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpCtaButtonModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpCtaButtonModule
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpCtaButtonModuleProvider :
    ZgTourBaseModuleProvider<ZgTourTmpCtaButtonModuleData>() {
    override fun hasValidData(data: ZgTourTmpCtaButtonModuleData): Boolean {
        return !data.prequalificationButtonData.label?.text.isNullOrBlank()
    }

    override fun createModule(data: ZgTourTmpCtaButtonModuleData): ZgTourBaseModule<out ViewBinding> {
        return ZgTourTmpCtaButtonModule(data)
    }
}
