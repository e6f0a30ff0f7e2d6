package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models

import android.os.Parcelable
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import kotlinx.parcelize.Parcelize

/**
 * One move goal the user can pick, with the text shown on its card.
 */
@Parcelize
data class ZgIlluminateMoveGoalData(
    val goal: ZgIlluminateMoveGoal,
    val title: String
) : Parcelable
