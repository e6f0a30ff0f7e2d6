/*
 * Defines the three intents the confirmation fragment sends its view model: prepare the page with
 * an error text, record a page view, and continue.
 */
package com.callano.android.touring.form.standard.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormStandardConfirmationIntent : GtaCoreMviIntent {
    data class PreparePageIntent(val errorText: String) : ZgTourFormStandardConfirmationIntent()
    data object PageViewIntent : ZgTourFormStandardConfirmationIntent()
    data object ContinueIntent : ZgTourFormStandardConfirmationIntent()
}
