/*
 * Tracks clearing a move goal as idle, in progress or failed, with the failed case carrying which
 * goal failed.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

internal sealed interface ZgIlluminateMoveGoalClearState {
    object Idle : ZgIlluminateMoveGoalClearState
    object Clearing : ZgIlluminateMoveGoalClearState
    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateMoveGoalClearState
}
