/*
 * Shows a content card for its data as one module of a ZgTourBaseModuleFragment. onViewAttached
 * runs after attachModules has added the view, and it ignores savedInstance, so the card shows
 * only the data passed to the constructor.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.touring.tmp.compose.module.ZgTourTmpContentCard
import com.galvedex.android.touring.tmp.models.ZgTourTmpContentModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpContentModule(
    private val data: ZgTourTmpContentModuleData
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(ZgTourTmpComposeModuleViewBinding::inflate) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpContentCard(data)
        }
    }
}
