/*
 * Hosts the property summary card, a composable, inside an inflated view binding, passing it the
 * module data given at construction.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.compose.module.ZgTourTmpPropertySummaryCard
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpPropertySummaryCardBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpPropertySummaryModule(private val data: ZgTourTmpPropertySummaryModuleData) :
    ZgTourBaseModule<ZgTourTmpPropertySummaryCardBinding>(
        ZgTourTmpPropertySummaryCardBinding::inflate) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // The compose content is set when the view is attached, so the card is built from data on
        // each attach.
        viewBinding.zgTourTmpPropertySummaryView.setContent {
            ZgTourTmpPropertySummaryCard(data)
        }
    }
}
