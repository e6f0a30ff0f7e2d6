package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A tour time asked for: the day (yyyy-MM-dd) and, once picked, its start time (HH:mm). */
@Parcelize
data class SubmitFlowRequestedTourTime(
    val date: String,
    val startTime: String?,
) : Parcelable
