/*
 * Shows a call-to-action button card for its data and forwards button clicks to the hosting
 * fragment. attachModules assigns fragment before it calls onViewAttached, so fragment is already
 * set when the click handler is built.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.touring.tmp.compose.module.ZgTourTmpCtaButtonCard
import com.galvedex.android.touring.tmp.detail.applyOnTmpDetailFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpCtaButtonModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpCtaButtonModule(
    private val data: ZgTourTmpCtaButtonModuleData
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(ZgTourTmpComposeModuleViewBinding::inflate) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpCtaButtonCard(
                data,
                {
                    // fragment is read when the button is clicked, not when the content is set,
                    // and the intent is submitted inside the applyOnTmpDetailFragment block.
                    fragment.applyOnTmpDetailFragment {
                        submitTmpCtaButtonClickIntent()
                    }
                }
            )
        }
    }
}
