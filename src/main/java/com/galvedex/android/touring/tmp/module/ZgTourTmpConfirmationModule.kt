/*
 * Shows a confirmation card for its data as one module of a ZgTourBaseModuleFragment.
 * attachModules gets the view from onCreateView, adds it to the container and then calls
 * onViewAttached, which sets the card as the binding's compose content.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.compose.module.ZgTourTmpConfirmationCard
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpConfirmationModuleBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpConfirmationModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpConfirmationModule(
    private val data: ZgTourTmpConfirmationModuleData
) : ZgTourBaseModule<ZgTourTmpConfirmationModuleBinding>(ZgTourTmpConfirmationModuleBinding::inflate) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpConfirmationModuleView.setContent {
            ZgTourTmpConfirmationCard(data)
        }
    }
}
