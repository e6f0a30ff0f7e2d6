/*
 * Fills a requested-tour-times view from module data when the view is attached. It sets the title
 * and the list of option texts, then asks the view for a new layout.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpRequestedTourTimesModuleBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpRequestedTourTimesModule(
    private val moduleData: ZgTourTmpRequestedTourTimesModuleData,
): ZgTourBaseModule<ZgTourTmpRequestedTourTimesModuleBinding>(
    ZgTourTmpRequestedTourTimesModuleBinding::inflate) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {

        // A blank header skips setTitle, so the view keeps its existing title rather than showing
        // an empty one.
        moduleData.headerText.takeIf{it.isNotBlank()}?.let{
            viewBinding.zgTourTmpRequestedTourTimes.setTitle(it)
        }

        // Empty dates skip setOptions. Otherwise each date gives its text, in the collection's
        // order.
        moduleData.dates.takeIf{it.isNotEmpty()}?.let{
            viewBinding.zgTourTmpRequestedTourTimes.setOptions(it.toList().map{it.text})
        }

        // Runs unconditionally, even when neither setter ran.
        viewBinding.zgTourTmpRequestedTourTimes.requestLayout()
    }
}
