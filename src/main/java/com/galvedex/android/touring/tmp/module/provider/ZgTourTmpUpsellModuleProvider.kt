/*
 * Builds upsell modules only when the data carries a button that can act as a link.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.galvedex.android.touring.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.touring.tmp.models.ZgTourTmpUpsellModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpUpsellModule
import com.callano.android.touring.module.ZgTourBaseModule

@StabilityInferred(parameters = 1)
internal class ZgTourTmpUpsellModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpUpsellModuleData>() {

    override fun createModule(data: ZgTourTmpUpsellModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpUpsellModule(data)

    // Valid only when the button has text and at least one link attribute.
    override fun hasValidData(data: ZgTourTmpUpsellModuleData): Boolean {
        // Copied into a local so the null check lets Kotlin smart-cast it for the text and
        // textAttributes reads.
        val button = data.button
        // A button with text "Learn more" whose textAttributes hold no link attribute data gives
        // false. A whitespace-only text also fails, whatever attributes it has.
        return (button != null && button.text.isNotBlank() &&
                button.textAttributes.filterIsInstance<ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData>().isNotEmpty())
    }
}
