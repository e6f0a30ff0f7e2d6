/*
 * Wraps one treatment row's view binding and keeps the row's checked, locked and overridden flags
 * only as the visibility of three indicator views, with the treatment name as label text. Reads
 * and writes go straight to the views, so there is no separate state to keep in step.
 */
package com.galvedex.android.debug

import android.view.View
import com.galvedex.android.debug.databinding.AbTrialTreatmentLayoutBinding
import com.galvedex.android.experimentation.legacy.ABTestInfo

class TreatmentViewHolder(private val binding: AbTrialTreatmentLayoutBinding, val abTestInfo: ABTestInfo) {
    var isChecked: Boolean
        get() {
            // Only VISIBLE counts as checked; INVISIBLE and GONE both read as false.
            return binding.abTrialTreatmentChecked.visibility == View.VISIBLE
        }
        set(isChecked) {
            // Clearing the flag uses GONE, so the hidden indicator takes no layout space.
            binding.abTrialTreatmentChecked.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    var isLocked: Boolean
        get() {
            return binding.abTrialTreatmentLocked.visibility == View.VISIBLE
        }
        set(isLocked) {
            binding.abTrialTreatmentLocked.visibility = if (isLocked) View.VISIBLE else View.GONE
        }
    var isOverridden: Boolean
        get() {
            return binding.abTrialTreatmentOverride.visibility == View.VISIBLE
        }
        set(isOverridden) {
            binding.abTrialTreatmentOverride.visibility = if (isOverridden) View.VISIBLE else View.GONE
        }
    var treatmentName: String?
        get() {
            // The safe cast returns null when the label holds a CharSequence that is not a String.
            return binding.abTrialTreatmentName.text as? String
        }
        set(treatmentName) {
            binding.abTrialTreatmentName.text = treatmentName
        }

    /**
     * Reads the current override indicator and writes back its opposite, flipping its visibility.
     */
    fun toggleOverridden() {
        isOverridden = !isOverridden
    }
}
