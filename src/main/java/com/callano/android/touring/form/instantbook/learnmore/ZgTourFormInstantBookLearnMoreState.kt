/*
 * Holds the screen's states; the single loading state is also the initial one.
 */
package com.callano.android.touring.form.instantbook.learnmore

import com.callano.android.gtacore.mvi.GtaCoreMviState

internal sealed class ZgTourFormInstantBookLearnMoreState : GtaCoreMviState {
    object LoadingState : ZgTourFormInstantBookLearnMoreState()
}
