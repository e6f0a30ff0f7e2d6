/*
 * Handles the AddEventToCalendar navigation state by passing its title, location, description,
 * start time and end time to CalendarUtil on the foreground activity. Anvil adds this command to
 * the AppScope set of HdpNavigationCommand.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.AddEventToCalendar
import com.galvedex.android.util.CalendarUtil

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class AddToCalendarHdpNavigationCommand(
    private val activityProvider: ActivityProvider
) : HdpNavigationCommand {

    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        // Any other state type is declined with false, and nothing else happens.
        if (navigationState !is AddEventToCalendar) return false

        activityProvider.useForegroundActivity { activity ->
            activity ?: return@useForegroundActivity
            CalendarUtil.addToCalendar(
                activity,
                navigationState.eventTitle,
                navigationState.location,
                navigationState.eventDesc,
                navigationState.startDateTime,
                navigationState.endDateTime
            )
        }
        // True is returned even when no foreground activity was available and the calendar call
        // was skipped.
        return true
    }
}
