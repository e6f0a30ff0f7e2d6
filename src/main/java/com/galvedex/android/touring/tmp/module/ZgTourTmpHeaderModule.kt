package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpHeaderModuleBinding
import com.galvedex.android.touring.tmp.extension.applyZgTourTmpTextData
import com.galvedex.android.touring.tmp.models.ZgTourTmpHeaderModuleData
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * TMP: HeaderModule displaying Header and Subheading
 */
class ZgTourTmpHeaderModule(
    private val moduleData: ZgTourTmpHeaderModuleData,
    private val urlClickListener: (String) -> Unit
) : ZgTourBaseModule<ZgTourTmpHeaderModuleBinding>(
    { layoutInflater ->
        ZgTourTmpHeaderModuleBinding.inflate(layoutInflater)
    }
) {
    // Views are only shown, never hidden, so a blank header or null subheading keeps the layout's
    // visibility.
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // headerText is mandatory, so it is only shown when it is not blank
        moduleData.headerText.takeUnless { it.isBlank() }?.also { headerTextNonBlank ->
            viewBinding.zgTourHeaderModuleHeaderTextView.apply {
                text = headerTextNonBlank
                visibility = View.VISIBLE
            }
        }

        // subhead is optional so I am checking here to shown / hidden it via the binding
        moduleData.subheadingData?.also { nonNullSubhead ->
            viewBinding.zgTourHeaderModuleBodyTextView.apply {
                // The subheading is checked only for null, unlike the details body, so blank
                // subheading text still makes the view visible.
                applyZgTourTmpTextData(nonNullSubhead, urlClickListener)
                visibility = View.VISIBLE
            }
        }
    }
}
