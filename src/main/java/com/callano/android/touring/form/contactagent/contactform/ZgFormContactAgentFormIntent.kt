/*
 * Defines every input the contact-agent form hands to its MVI layer as a GtaCoreMviIntent. Intents
 * covering page load, data fetch, disclaimer and checkbox views, and the checkbox impression also
 * implement OneTimeEvent. EnableSubmissionIntent implements ZgTourValidatableIntent and so exposes
 * a validation list. SubmitLeadIntent carries the raw field values and the consent checkbox state
 * together, so one intent holds everything a submission needs.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.galvedex.android.event.tracker.OneTimeEvent
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData

sealed class ZgFormContactAgentFormIntent : GtaCoreMviIntent {

    // Fetch
    object PageLoadIntent : ZgFormContactAgentFormIntent(), OneTimeEvent
    object FetchDataIntent : ZgFormContactAgentFormIntent(), OneTimeEvent

    /**
     * The star projection lets the list mix validation data of different value types.
     */
    data class EnableSubmissionIntent(override val validationData: List<ZgTourValidationData<*>>) : ZgFormContactAgentFormIntent(), ZgTourValidatableIntent

    /**
     * data object adds a readable toString and structural equals, which plain objects here lack.
     */
    data object DisclaimerHyperlinkClickIntent : ZgFormContactAgentFormIntent(), OneTimeEvent
    object FormCloseIntent : ZgFormContactAgentFormIntent()
    data object CheckboxViewIntent : ZgFormContactAgentFormIntent(), OneTimeEvent
    /**
     * The flag says whether the California disclaimer variant was shown.
     */
    data class DisclaimerViewIntent(val isCaliforniaDisclaimer: Boolean) : ZgFormContactAgentFormIntent(), OneTimeEvent

    // Errors
    data class ActivityNotFoundIntent(val exception: Exception): ZgFormContactAgentFormIntent()

    // TCPA Form
    data class SubmitLeadIntent(val name: String,
                                val email: String,
                                val phone: String,
                                val message: String,
                                val isCheckboxChecked: Boolean) : ZgFormContactAgentFormIntent()
    data class TcpaCheckboxChangeIntent(val checked: Boolean): ZgFormContactAgentFormIntent()
    data object TcpaCheckboxImpressionIntent: ZgFormContactAgentFormIntent(), OneTimeEvent

    object TrackPhoneClickedIntent: ZgFormContactAgentFormIntent()
}
