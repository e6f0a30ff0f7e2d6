package com.galvedex.android.navigation.android.pub.commands

import android.content.Context
import android.content.Intent
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegate
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens a screen by starting the Activity of the intent that [intentFactory] builds from the
 * foreground activity's context.
 */
class ActivityNavigation(
    override val style: ActivityNavigationStyle = ActivityNavigationStyle.Standard,
    private val intentFactory: (Context) -> Intent,
) : NavigationCommand<ActivityNavigationStyle> {

    fun createIntent(context: Context): Intent = intentFactory(context)

    /** Starts the screen through the delegate, whose launcher gets the screen's result. */
    fun navigate(activityDelegate: ActivityWithResultDelegate) {
        activityDelegate.launch(createIntent(activityDelegate.context))
    }

    override fun toString(): String = "ActivityNavigation(style=$style)"
}
