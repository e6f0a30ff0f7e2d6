package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.lifecycle.ViewModel
import com.galvedex.android.touring.models.ZgTourFormData
import java.util.UUID

/**
 * Remembers for which agent and relationship level the confirmation page was last shown.
 */
class MyAgentInlineContactAgentFormNavGraphViewModel : ViewModel() {
    /**
     * Starts empty, so nothing counts as shown until setConfirmationShown runs; a key built from
     * an empty zuid and no level would also match it.
     */
    private var confirmationCache: String = ""

    fun isConfirmationShown(formData: ZgTourFormData) = getConfirmationKey(formData) == confirmationCache

    /**
     * Holds only the most recent key, so recording a second agent makes the first one count as not
     * shown again.
     */
    fun setConfirmationShown(formData: ZgTourFormData) {
        confirmationCache = getConfirmationKey(formData)
    }

    // Without an agent zuid a random key is used, so the confirmation never counts as shown.
    private fun getConfirmationKey(formData: ZgTourFormData) =
        with(formData.tourContactFormRenderData) { (myAgentData?.encodedZuid ?: UUID.randomUUID().toString()) + (myAgentRelationshipLevel ?: "") }

    /**
     * Kept apart from the confirmation key; it is read and written by callers outside this class.
     */
    var agentNameForConfirmation: String? = null
}
