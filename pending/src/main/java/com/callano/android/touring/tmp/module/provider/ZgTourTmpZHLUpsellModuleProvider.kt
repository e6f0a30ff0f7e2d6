/*
 * Decides whether upsell data can be shown and wraps data into a ZgTourTmpZHLUpsellModule: the
 * data passes only when it has a button whose text is not blank and that carries at least one link
 * attribute.
 */
package com.callano.android.touring.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.callano.android.touring.module.ZgTourBaseModuleProvider
import com.callano.android.touring.tmp.models.ZgTourTmpTextAttributeData
import com.callano.android.touring.tmp.models.ZgTourTmpZHLUpsellModuleData
import com.callano.android.touring.tmp.module.ZgTourTmpZHLUpsellModule

/*
 * Module Provider for the ZG TOUR ZHL Upsell Module
 */
internal class ZgTourTmpZHLUpsellModuleProvider: ZgTourBaseModuleProvider<ZgTourTmpZHLUpsellModuleData>() {

    override fun createModule(data: ZgTourTmpZHLUpsellModuleData): ZgTourBaseModule<out ViewBinding> {
        return ZgTourTmpZHLUpsellModule(data)
    }

    override fun hasValidData(data: ZgTourTmpZHLUpsellModuleData): Boolean {

        // A null button gives false through the elvis. A button with text "Upgrade" but no link
        // attribute also fails, because the attribute list filtered to link types comes out empty.
        var hasValidData = data.button?.let { button ->
            button.text.isNotBlank() && button.textAttributes.filterIsInstance<ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData>().isNotEmpty()
        } ?: false

        return hasValidData
    }
}
