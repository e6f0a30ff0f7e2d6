/*
 * HdpUserEvent carrying a calendar entry's title, description, location, and start and end times
 * as Long values.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnAddToCalendarClick(
    val eventTitle: String,
    val eventDesc: String,
    val location: String,
    val startDateTime: Long,
    val endDateTime: Long,
) : HdpUserEvent
