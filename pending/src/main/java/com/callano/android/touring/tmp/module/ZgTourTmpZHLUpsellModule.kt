/*
 * Renders the ZHL upsell card inside a Compose view and connects its tracking and navigation to
 * the hosting TMP detail screen. When the view attaches, the card is drawn from the module data
 * and a page-view track intent is submitted. A CTA click logs a telemetry event, submits a click
 * track intent and then navigates with the URL the card passed in. Both paths run only when the
 * module's fragment is a ZgTourTmpDetailFragment.
 */
package com.callano.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.callano.android.touring.ZgTour
import com.callano.android.touring.databinding.ZgTourTmpComposeModuleViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.tmp.compose.module.ZgTourTmpZhlUpsellCard
import com.callano.android.touring.tmp.detail.ZgTourTmpDetailFragment
import com.callano.android.touring.tmp.models.ZgTourTmpZHLUpsellModuleData

internal class ZgTourTmpZHLUpsellModule(
    private val moduleData: ZgTourTmpZHLUpsellModuleData,
    val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(ZgTourTmpComposeModuleViewBinding::inflate) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpZhlUpsellCard(
                moduleData,
                onCTAClicked = { url ->
                    applyOnTmpDetailFragment {
                        tourTelemetry.logEvent("tappedZhlUpsell")
                        submitZhlUpsellClickTrackIntent()
                        navigateToZhlPostSubmit(url)
                    }
                }
            )
        }

        // This is submitted apart from the click path, so a view is tracked even when no tap
        // follows.
        applyOnTmpDetailFragment {
            submitZhlUpsellViewedPageViewTrackIntent()
        }
    }

    // Runs the block only when this module is hosted by the TMP detail screen.
    private fun applyOnTmpDetailFragment(block: ZgTourTmpDetailFragment.() -> Unit) {
        // A null fragment or any other host type makes the safe cast yield null, so the block is
        // skipped without error.
        val fragment: Fragment? = fragment
        (fragment as? ZgTourTmpDetailFragment)?.block()
    }
}
