/*
 * Shows an upsell card in a compose view. When the card reports a tap with a URL, the module logs
 * a telemetry event and opens that URL in a web view through the detail fragment.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.touring.tmp.compose.module.ZgTourTmpUpsellCard
import com.galvedex.android.touring.tmp.detail.applyOnTmpDetailFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpUpsellModuleData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.module.ZgTourBaseModule
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * tourTelemetry defaults to the ZgTour-wide telemetry unless another contract is passed in.
 */
class ZgTourTmpUpsellModule(
    private val moduleData: ZgTourTmpUpsellModuleData,
    internal val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(
    ZgTourTmpComposeModuleViewBinding::inflate
) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            // The lambda receives the URL chosen in the card and runs only when the card invokes
            // it.
            ZgTourTmpUpsellCard(moduleData) { url ->
                fragment.applyOnTmpDetailFragment {
                    tourTelemetry.logEvent("tappedZhlUpsell")
                    navigateToWebView(url)
                }
            }
        }
    }
}
