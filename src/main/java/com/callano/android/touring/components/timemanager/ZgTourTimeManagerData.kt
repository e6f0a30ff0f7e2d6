package com.callano.android.touring.components.timemanager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The up to three tour times picked so far ("yyyy-MM-dd'T'HH:mm", empty while not picked).
 */
data class ZgTourTimeManagerSelectionData(
    val iso8601DateTimeSelectionOne: String = "",
    val iso8601DateTimeSelectionTwo: String = "",
    val iso8601DateTimeSelectionThree: String = "",
)

/**
 * What the time manager view shows: the picked times, and whether a change is animated.
 */
data class ZgTourTimeManagerData(
    val selectionData: ZgTourTimeManagerSelectionData = ZgTourTimeManagerSelectionData(),
    val isAnimated: Boolean = false,
)

/**
 * The time picked on the time selection page for the slot [selectionIndex] (1 to 3).
 */
@Parcelize
data class ZgTourTimeManagementSelectionData(
    val selectionIndex: Int,
    val iso8601DateTime: String,
) : Parcelable
