/*
 * Hosts a Compose finance upsell card inside a view-binding module. The binding inflates a compose
 * view, and on attach that view's content becomes the card built from the module data.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.touring.tmp.compose.module.ZgTourTmpFinanceUpsellCard
import com.galvedex.android.touring.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpFinanceUpsellContentModule(
    private val data: ZgTourTmpFinanceUpsellContentModuleData
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(
    { layoutInflater ->
        ZgTourTmpComposeModuleViewBinding.inflate(layoutInflater)
    }
) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // The content is set on every attach and replaces whatever this compose view showed
        // before.
        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpFinanceUpsellCard(data)
        }
    }
}
