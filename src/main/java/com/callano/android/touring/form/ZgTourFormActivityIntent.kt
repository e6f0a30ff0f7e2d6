package com.callano.android.touring.form

/**
 * Intents that ZgTourFormActivity sends to ZgTourFormViewModel.
 */
sealed class ZgTourFormActivityIntent {
    /**
     * The form hands over to another screen, so closing it is no exit from the flow.
     */
    data object DisableFinishTrackEventIntent : ZgTourFormActivityIntent()
}
