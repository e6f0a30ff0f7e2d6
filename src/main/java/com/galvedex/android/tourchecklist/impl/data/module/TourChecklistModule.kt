/*
 * Builds a touring module whose view binding wraps a Compose host, and renders the checklist
 * component into that host once the view is attached. The data given at construction is its only
 * input, and each module holds its own navigation object.
 */
package com.galvedex.android.tourchecklist.impl.data.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourchecklist.impl.TourChecklistComponentNavigationImpl
import com.galvedex.android.tourchecklist.pub.model.TourChecklistModuleData
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.callano.android.touring.module.ZgTourBaseModule

internal class TourChecklistModule(
    private val data: TourChecklistModuleData
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>({ ZgTourTmpComposeModuleViewBinding.inflate(it) }) {

    private val navigationImpl = TourChecklistComponentNavigationImpl()

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // Content is set on attach, so the view binding must already be inflated by this point.
        viewBinding.zgTourTmpComposeView.setContent {
            navigationImpl.TourChecklistComponent(data.module)
        }
    }
}
