package com.galvedex.android.touring.timemanagement.ui.timeselection

import android.os.Parcelable

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed as a navigation argument or kept in saved state.
 */
@Parcelize
data class TimeSelectionInputData(
    val initialDateTimeSelection: SubmitFlowRequestedTourTime,
    val excludedDateTimes: List<SubmitFlowRequestedTourTime>,
    /**
     * The index of the tour time that should be populated into the view.
     */
    val selectionIndex: Int
) : Parcelable
