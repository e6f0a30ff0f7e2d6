package com.galvedex.android.navigation.android.pub

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import com.galvedex.android.navigation.jvm.pub.NavigationManager

/**
 * Lets [activity] perform the commands given to [navigator]. The app's navigator
 * (`NavigationManagerImpl`) performs each command on the activity in the foreground and its own
 * navigation graph, so while [activity] is in front there is nothing more to install here.
 */
@Suppress("UNUSED_PARAMETER")
fun setupNavigationCommandsHandler(activity: ComponentActivity, navigator: NavigationManager, navController: NavController?) = Unit
