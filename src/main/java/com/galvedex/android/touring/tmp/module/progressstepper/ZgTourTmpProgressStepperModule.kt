/*
 * Shows step labels in a horizontal progress meter first. If a label there gets ellipsized, it
 * hides the horizontal meter and fills a vertical stepper with the same entries and current step
 * instead. Nothing is shown when the step list is empty.
 */
package com.galvedex.android.touring.tmp.module.progressstepper

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.galvedex.android.constellation.lib.progressmeter.ProgressMeterView
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpProgressStepperModuleBinding
import com.callano.android.touring.R
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpProgressStepperModule(
    private val steps: List<String>,
    private val activeStepIndex: Int?
) : ZgTourBaseModule<ZgTourTmpProgressStepperModuleBinding>(ZgTourTmpProgressStepperModuleBinding::inflate) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        steps.takeIf { it.isNotEmpty() }?.let {
            val horizontalProgressMeter: ProgressMeterView =
                viewBinding.zgTourTmpProgressStepperHorizontal.apply {
                    setEntries(it)
                    setShowAllLabels(true)
                    // activeStepIndex is zero-based while setCurrentStep takes a one-based step,
                    // so index 0 marks step 1. A null index leaves the current step unset.
                    activeStepIndex?.let { currentStep -> setCurrentStep(currentStep + 1) }
                }
            // Switch to the vertical stepper when the horizontal labels don't fit
            horizontalProgressMeter.doOnLabelEllipsized {
                viewBinding.zgTourTmpProgressStepperHorizontal.visibility = View.GONE
                // post defers filling the vertical stepper until after the horizontal meter has
                // been set to GONE.
                horizontalProgressMeter.post {
                    viewBinding.zgTourTmpProgressStepperVertical.apply {
                        setEntries(it)
                        activeStepIndex?.let { setCurrentStep(activeStepIndex + 1) }
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        ).apply {
                            // Multiplication binds first, so this is steps times step size, minus
                            // one pixel. For example, 4 steps at 48px give 191px.
                            height = resources.getDimensionPixelSize(R.dimen.progress_stepper_vertical_step_size) * steps.size - 1
                        }
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
