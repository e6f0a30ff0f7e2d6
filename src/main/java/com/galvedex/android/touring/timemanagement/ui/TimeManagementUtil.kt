package com.galvedex.android.touring.timemanagement.ui

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.galvedex.android.touring.timemanagement.RequestTourModuleData

/*
 * Finds the first available date and time that has not been selected yet
 */
public fun RequestTourModuleData.findFirstAvailableTime(
    selectedTimes: List<SelectedTourTimeData>
): SubmitFlowRequestedTourTime? {
    // Only selections with a start time count; a null startTime never blocks any slot.
    val selectedDatesTimes = selectedTimes.mapNotNull { selected ->
        selected.time.startTime?.let { selected.time.date to it }
    }.toSet()

    // Picks the first AVAILABLE date that still has at least one unselected time, so fully booked
    // dates are skipped.
    val firstDate = timeSelectionData.availabilities.find {
        it.status == ZgFormPropertyTourStatusEnum.AVAILABLE &&
            it.times.any { time ->
                !selectedDatesTimes.contains(
                    it.date to time.toShortenedTime()
                )
            }
    } ?: return null

    // Times are compared in shortened form, so "2:00:00" in availabilities matches a selected
    // "2:00".
    val firstTime = firstDate.times.firstOrNull {
        !selectedDatesTimes.contains(firstDate.date to it.toShortenedTime())
    } ?: return null

    // The returned start time is the shortened form, keeping later comparisons against selections
    // consistent.
    return SubmitFlowRequestedTourTime(
        date = firstDate.date,
        startTime = firstTime.toShortenedTime()
    )
}

/**
 * Drops the seconds part from a time string
 */
private fun String.toShortenedTime(): String {
    // If there are 2 colons, return the substring before the last
    // colon else, return the string
    // "2:00:00" -> "2:00"
    return if (this.count { it == ':' } == 2) {
        // Only strings with exactly two colons are shortened; "2:00" or "2" pass through
        // unchanged.
        this.substringBeforeLast(':')
    } else this
}
