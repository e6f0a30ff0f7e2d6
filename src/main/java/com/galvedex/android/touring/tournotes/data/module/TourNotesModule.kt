/*
 * Hosts the tour-notes Compose UI inside a touring module whose layout is a single Compose view.
 */
package com.galvedex.android.touring.tournotes.data.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.touring.tournotes.TourNotesComponentNavigationImpl
import com.galvedex.android.tournotes.model.TourNotesModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class TourNotesModule(private val data: TourNotesModuleData) :
    ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(
        viewBindingInflater = { inflater -> ZgTourTmpComposeModuleViewBinding.inflate(inflater) },
    ) {

    // Each module gets one navigation instance when it is created, and every setContent call
    // reuses it.
    private val navigationImpl = TourNotesComponentNavigationImpl()

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // Content is set only after the view is attached, so viewBinding is already inflated; a
        // later attach replaces the earlier content.
        viewBinding.zgTourTmpComposeView.setContent {
            navigationImpl.TourNotesComponent(data.module)
        }
    }
}
