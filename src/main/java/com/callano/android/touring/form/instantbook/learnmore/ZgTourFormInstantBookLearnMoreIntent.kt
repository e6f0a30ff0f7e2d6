/*
 * Lists the screen's intents; the only one is a data-free page view.
 */
package com.callano.android.touring.form.instantbook.learnmore

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

internal sealed class ZgTourFormInstantBookLearnMoreIntent : GtaCoreMviIntent {
    object PageViewIntent : ZgTourFormInstantBookLearnMoreIntent()
}
