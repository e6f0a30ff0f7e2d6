/*
 * Hosts the tour feedback UI as a tour module backed by a Compose view. The base class inflates
 * the compose-module layout binding. Once the view attaches, the module sets Compose content that
 * passes the wrapped feedback data to the navigation composable.
 */
package com.galvedex.android.tourfeedback.impl

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourfeedback.pub.TourFeedbackComponentNavigation
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleData
import com.galvedex.android.touring.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.callano.android.touring.module.ZgTourBaseModule

class TourFeedbackModule(private val data: TourFeedbackModuleData) :
    ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(ZgTourTmpComposeModuleViewBinding::inflate) {

    /**
     * The implementation is constructed directly rather than injected, so this module always uses
     * TourFeedbackComponentNavigationImpl whatever the DI binding is.
     */
    private val navigationImpl: TourFeedbackComponentNavigation = TourFeedbackComponentNavigationImpl()

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        with(viewBinding as ZgTourTmpComposeModuleViewBinding) {
            zgTourTmpComposeView.setContent {
                // data.module becomes the receiver, so it is passed as this to the composable.
                with(data.module) {
                    navigationImpl.TourFeedbackComponent(this)
                }
            }
        }
    }
}
