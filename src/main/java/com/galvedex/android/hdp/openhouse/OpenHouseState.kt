package com.galvedex.android.hdp.openhouse

/**
 * The open house section: the home's open house times, and the calendar event each one adds.
 */
data class OpenHouseState(
    val entries: List<OpenHouseEntryState>?,
    val eventTitle: String,
    val eventDescription: String,
    val address: String,
)

/**
 * One open house: its day, its time range as shown, and its start and end in epoch milliseconds.
 */
data class OpenHouseEntryState(
    val date: String,
    val timeRange: String,
    val startTime: Long,
    val endTime: Long,
)
