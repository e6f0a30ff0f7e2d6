/*
 * Defines the carousel's dialog types as a sealed family of the shared dialog type. SelectGoal
 * carries the message dialog actions and is typed with Unit.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions

import kotlin.Unit

public sealed interface ZgIlluminateJourneyPlanCarouselDialogType<T> : ZgIlluminateDialogType<T> {
    public data class SelectGoal(override val actions: ZgIlluminateMessageDialogActions) :
        ZgIlluminateJourneyPlanCarouselDialogType<Unit>
}
