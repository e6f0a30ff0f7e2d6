package com.galvedex.android.submitflow.intent

import android.content.Intent
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData

/**
 * Gives the intent that starts the submit flow (the screens after a contact or tour request form)
 * for the given input.
 */
interface SubmitFlowIntentProvider {
    fun getActivityIntent(submitFlowInputData: SubmitFlowInputData): Intent
}
