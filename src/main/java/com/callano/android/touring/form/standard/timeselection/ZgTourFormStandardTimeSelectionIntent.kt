/*
 * Intents the screen submits to its view model: a page view, or advancing with the chosen tour
 * time and virtual-tour flag.
 */
package com.callano.android.touring.form.standard.timeselection

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormStandardTimeSelectionIntent : GtaCoreMviIntent {
    object PageViewIntent : ZgTourFormStandardTimeSelectionIntent()

    data class NextPageIntent(val isWantingVirtualTour: Boolean, val tourTime: String) : ZgTourFormStandardTimeSelectionIntent()
}
