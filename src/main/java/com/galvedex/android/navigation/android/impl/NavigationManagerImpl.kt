/*
 * Turns navigation commands into actions on whatever activity ActivityProvider reports as being in
 * the foreground at call time. navigate() logs and drops the command when there is none. Otherwise
 * perform() dispatches by command type: activity commands start an intent, and Jetpack commands go
 * to the NavController found in the activity's fragment tree. A pop falls back in steps, from the
 * graph to the fragment back stack to the back dispatcher or finish(). No state is kept between
 * calls.
 */
package com.galvedex.android.navigation.android.impl

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * [NavigationManager] that performs each command on the activity in the foreground, as
 * [ActivityProvider] hands it out: activity commands start their intent, Jetpack commands move
 * within the activity's NavHostFragment (or its fragment back stack when popping).
 */
@ContributesBinding(AppScope::class)
class NavigationManagerImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
) : NavigationManager {

    override fun navigate(command: NavigationCommand<*>) {
        // When the foreground activity is null, the command is logged and dropped, not queued.
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) {
                ZLog.warn("No activity in the foreground, dropping $command")
            } else {
                perform(activity, command)
            }
        }
    }

    private fun perform(activity: Activity, command: NavigationCommand<*>) {
        // Commands that are neither activity nor Jetpack commands are logged as errors and
        // ignored.
        when (command) {
            is ActivityNavigation -> startActivity(activity, command)
            is JetpackNavigation -> navigateInGraph(activity, command)
            else -> ZLog.error("No way to perform $command on ${activity.javaClass.simpleName}")
        }
    }

    private fun startActivity(activity: Activity, command: ActivityNavigation) {
        when (command.style) {
            ActivityNavigationStyle.Standard -> activity.startActivity(command.createIntent(activity))
        }
    }

    private fun navigateInGraph(activity: Activity, command: JetpackNavigation) {
        // The controller is looked up before the style is checked so that a pop can use it too. It
        // is null when the activity is not a FragmentActivity or holds no NavHostFragment.
        val navController = activity.findNavController()
        when (command.style) {
            JetpackNavigationStyle.Standard -> {
                if (navController == null) {
                    ZLog.error("${activity.javaClass.simpleName} hosts no navigation graph for $command")
                } else {
                    // The destination is reached by its route. With no animation, null is passed
                    // and no NavOptions apply.
                    navController.navigate(command.destination.route, command.animation?.toNavOptions())
                }
            }
            is JetpackNavigationStyle.PopBackStack -> popBackStack(activity, navController)
        }
    }

    /**
     * Pops the navigation graph if it has an entry to go back to, else the fragment back stack,
     * else leaves the activity the way the back button would.
     */
    private fun popBackStack(activity: Activity, navController: NavController?) {
        // Checking previousBackStackEntry first keeps the graph from popping its start
        // destination. A false return from popBackStack also falls through to the next step.
        if (navController != null && navController.previousBackStackEntry != null && navController.popBackStack()) return
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
        if (fragmentManager != null && fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else if (activity is ComponentActivity) {
            // Going through the dispatcher lets registered back callbacks run before the activity
            // would be finished.
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            activity.finish()
        }
    }

    private fun Activity.findNavController(): NavController? =
        (this as? FragmentActivity)?.supportFragmentManager?.findNavHostFragment()?.navController

    /**
     * The primary navigation fragment is preferred. After that the search goes depth first,
     * testing each fragment before its children. A fragment that is not added is itself tested,
     * but its children are not searched.
     */
    private fun FragmentManager.findNavHostFragment(): NavHostFragment? {
        (primaryNavigationFragment as? NavHostFragment)?.let { return it }
        for (fragment in fragments) {
            if (fragment is NavHostFragment) return fragment
            if (fragment.isAdded) {
                fragment.childFragmentManager.findNavHostFragment()?.let { return it }
            }
        }
        return null
    }

    /**
     * The four animation resources map one to one onto the navigation options.
     */
    private fun TransitionAnimation.toNavOptions(): NavOptions =
        NavOptions.Builder()
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
}
