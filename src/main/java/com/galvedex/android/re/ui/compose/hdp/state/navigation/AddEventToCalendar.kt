package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Calendar event data to add to the calendar.
 *
 * @param eventTitle Calendar event's title.
 * @param eventDesc Calendar event's description.
 * @param location Calendar event's location.
 * @param startDateTime The starting time for the calendar event.
 * @param endDateTime The ending time for the calendar event.
 */
@StabilityInferred(parameters = 1)
public data class AddEventToCalendar(
  public val eventTitle: String,
  public val eventDesc: String,
  public val location: String,
  public val startDateTime: Long,
  public val endDateTime: Long,
) : HdpNavigationState()
