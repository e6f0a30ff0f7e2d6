package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpDetailsModuleBinding
import com.galvedex.android.touring.tmp.extension.applyZgTourTmpTextData
import com.galvedex.android.touring.tmp.models.ZgTourTmpDetailsModuleData
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * TMP: DetailsModule displaying Details Header, Time, Body
 */
class ZgTourTmpDetailsModule(
    private val moduleData: ZgTourTmpDetailsModuleData,
    private val urlClickListener: (String) -> Unit
) : ZgTourBaseModule<ZgTourTmpDetailsModuleBinding>(
    { layoutInflater ->
        ZgTourTmpDetailsModuleBinding.inflate(layoutInflater)
    }
) {
    // Each view is only ever made visible here, never hidden, so a blank or null field leaves
    // whatever visibility the layout gives that view.
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // headerText is mandatory, so it is only shown when it is not blank
        moduleData.headerText.takeUnless { it.isBlank() }?.also { nonBlankHeaderText ->
            viewBinding.zgTourTmpDetailsHeading.apply {
                text = nonBlankHeaderText
                visibility = View.VISIBLE
            }
        }

        // appointmentTime is handled like headerText: a blank time is skipped, while the layout's
        // own visibility stays in place.
        moduleData.appointmentTime.takeUnless { it.isBlank() }?.also { nonBlankSubheader ->
            viewBinding.zgTourTmpDetailsTime.apply {
                text = nonBlankSubheader
                visibility = View.VISIBLE
            }
        }

        // bodyText is optional so I am checking here to shown / hidden it via the binding
        moduleData.bodyText?.takeUnless { it.text.isBlank() }?.also { nonBlankZgTourTmpTextData ->
            viewBinding.zgTourTmpDetailsBody.apply {
                // The body also receives the URL click listener, so links in the text reach the
                // caller; a null or blank body skips this whole block.
                applyZgTourTmpTextData(nonBlankZgTourTmpTextData, urlClickListener)
                visibility = View.VISIBLE
            }
        }
    }
}
