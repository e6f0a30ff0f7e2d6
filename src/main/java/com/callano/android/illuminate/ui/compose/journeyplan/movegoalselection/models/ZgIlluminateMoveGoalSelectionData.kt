package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The intro shown while the user has no plan: a title, a description and the goals to pick from.
 */
@Parcelize
data class ZgIlluminateMoveGoalSelectionData(
    val title: String,
    val description: String,
    val goals: List<ZgIlluminateMoveGoalData>
) : Parcelable
