package com.galvedex.android.re.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsEmailEditFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordFragment
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesFragment
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingFragment
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsFragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.settings.helpfeedback.HelpFeedbackFragment
import com.galvedex.android.ui.base.ZillowBaseActivity

/**
 * The settings screens, opened from the More tab: a navigation graph that starts at the account
 * settings list ([AppSettingsFragment]) and holds the screens its rows open, each by the route its
 * screen navigation gives. The rows navigate through the app's NavigationManager, which finds this
 * activity's NavHostFragment. A settings link opens the screen it names
 * ([TabNavBackstackBuilder.EXTRA_SETTINGS_SCREEN]) above the list.
 */
class UserSettingsActivity : ZillowBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_settings_activity)

        val host = supportFragmentManager.findFragmentById(R.id.user_settings_nav_host) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.user_settings_nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }

        val injector = AppSettingsInjector.get(this)
        val appSettingsRoute = injector.appSettingsScreenNavigation().destination.route
        host.navController.graph = host.navController.createGraph(startDestination = appSettingsRoute) {
            fragment<AppSettingsFragment>(appSettingsRoute)
            fragment<UserSettingsFragment>(injector.userSettingsScreenNavigation().destination.route)
            fragment<HelpFeedbackFragment>(injector.helpFeedbackScreenNavigation().destination.route)
            fragment<ProfileSettingFragment>(injector.profileSettingScreenNavigation().destination.route)
            fragment<NotificationSettingsFragment>(injector.notificationSettingsScreenNavigation().destination.route)
            fragment<NotificationLocationServicesFragment>(injector.notificationLocationServicesScreenNavigation().destination.route)
            fragment<AppSettingsProfileNameFragment>(injector.profileNameScreenNavigation().destination.route)
            fragment<AppSettingsEmailEditFragment>(injector.profileEmailScreenNavigation().destination.route)
            fragment<AppSettingsProfilePasswordFragment>(injector.profilePasswordScreenNavigation().destination.route)
        }

        // A settings link names the screen to show above the settings list (e.g. the notification
        // settings); a name the graph lacks leaves the list.
        val screen = intent.getStringExtra(TabNavBackstackBuilder.EXTRA_SETTINGS_SCREEN)
        if (savedInstanceState == null && screen != null && host.navController.graph.findNode(screen) != null) {
            host.navController.navigate(screen)
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            activity?.startActivity(Intent(activity, UserSettingsActivity::class.java))
        }
    }
}
