/*
 * Shows the tour summary card, a composable, inside the shared compose module view, passing it the
 * module data.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.touring.tmp.compose.module.ZgTourTmpTourSummaryCard
import com.galvedex.android.touring.tmp.models.ZgTourTmpTourSummaryModuleData
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * Uses the shared compose binding rather than a layout of its own, so the card goes into its
 * zgTourTmpComposeView.
 */
class ZgTourTmpTourSummaryModule(private val data: ZgTourTmpTourSummaryModuleData) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(
    ZgTourTmpComposeModuleViewBinding::inflate
) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpTourSummaryCard(data)
        }
    }
}
