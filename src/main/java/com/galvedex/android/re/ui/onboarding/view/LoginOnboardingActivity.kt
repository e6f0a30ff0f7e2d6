/*
 * Hosts the onboarding sign-in screen and decides where a signed-in user goes next. onCreate adds
 * or reuses the LoginOnboardingFragment and registers itself as its skip listener. onResume
 * subscribes to login and saved-search events and onPause unsubscribes, so callbacks arrive only
 * while the screen is in the foreground. Login ending shows the progress bar, and a saved-search
 * update runs checkForMovingOn, which sends a logged-in user either to the app shell or to
 * OnboardingActivity and finishes this screen. The "isReprompt" extra set by launch is passed on
 * to OnboardingActivity.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.PreferenceUtil

import javax.inject.Inject

import tangle.inject.TangleGraph

class LoginOnboardingActivity :
    ZillowBaseActivity(),
    LoginManagerInterface.LoginListener,
    SaveSearchManagerInterface.SavedSearchManagerListener,
    LoginOnboardingFragment.SkipListener {

    private var loginFragment: LoginOnboardingFragment? = null

    // Only show the progress bar after sign in/sign up flow is complete & saved searches are being fetched from the server
    private var progressBar: ProgressBar? = null

    @Inject
    lateinit var savedSearchManager: SavedSearchManager
    @Inject
    lateinit var loginManager: LoginManagerInterface
    @Inject
    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface
    @Inject
    lateinit var telemetry: Telemetry
    @Inject
    lateinit var appShellLauncher: AppShellLauncher

    override fun getBaseLayoutId(): Int =
        R.layout.login_onboarding_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(baseLayoutId)

        // Cancels the running search-page load transaction so that it does not take in the time
        // spent here.
        telemetry.cancelTransaction(Telemetry.TransactionCancel("GOLDEN_PATH_SEARCH_PAGE_LOAD", "Do not include onboarding in startup time"))

        //
        // Create the login fragment
        //
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // After a configuration change the fragment manager restores the existing fragment, so it
        // is reused rather than a second one being added; the cast expects the container to hold
        // only a LoginOnboardingFragment.
        if (fragment != null) {
            loginFragment = fragment as LoginOnboardingFragment
        } else {
            val loginFragment = LoginOnboardingFragment.createInstance()
            this.loginFragment = loginFragment
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, loginFragment).commit()
        }
        // The fragment keeps its listener in a plain field that is lost on re-creation, so it is
        // set in both branches.
        this.loginFragment?.setLoginListener(this)

        //
        // Initialize the view
        //
        mToolbarAsActionBar = findViewById<Toolbar>(R.id.toolbar_as_actionbar)?.enableActionBar(this)
        progressBar = findViewById(R.id.progress_bar)


        // First run is marked done as soon as this screen is created, whether or not the user ever
        // signs in.
        PreferenceUtil.setBoolean(com.galvedex.android.ui.base.R.string.pref_key_first_run, false)
        mAnalytics.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY", "onboarding|auth_form")
        mAnalytics.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY", "no_trigger_object")
    }

    override fun onStart() {
        super.onStart()
        supportActionBar.enableUpNavigation(false)
        mToolbarAsActionBar.show(false)

    }

    override fun onResume() {
        super.onResume()

        loginManager.addListener(this)
        savedSearchManager.addManagerListener(this)

        // Checks the cached list straight away, so a user who is already logged in on return is
        // routed on without waiting for an update callback.
        checkForMovingOn(savedSearchManager.getCachedSavedSearchList())
    }

    override fun onPause() {
        super.onPause()

        loginManager.removeListener(this)
        savedSearchManager.removeManagerListener(this)
    }

    override fun injectLayoutToBaseLayout(): Boolean = false

    private fun checkForMovingOn(list: SavedSearchList?) {
        // For a logged-out user nothing happens, and the screen stays until login, skip or back.
        if (loginManager.isUserLoggedIn()) {
            // A null list or null array counts as 0 saved searches, which sends a logged-in user
            // to OnboardingActivity.
            val saveSearchesCount = list?.getSearchFilterArray(true)?.size ?: 0
            if (saveSearchesCount > 0) {
                // User sign up, we will take user to the HP and fetch the saved search, so won't go to the IP or onboarding page
                reuiAnalyticsInterface.trackOnboardingSkippedBecauseUserHasSavedSearch()
                appShellLauncher.launchWithNotificationOnboarding(this)
                finish()
            } else {
                // User sign up, we still need to go to the IP
                val isReprompt = intent.getBooleanExtra("isReprompt", false)
                OnboardingActivity.launch(this, isReprompt)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment handles back first. Only when it does not consume the event, or there is no
        // fragment, does the user go to the main map tab and this screen close.
        if (loginFragment?.handleOnBackPressed() != true) {
            appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP)
            finish()
        }
    }

    //
    // Our fragment calls this when user wants to skip account creation
    //
    override fun skip() {
        val isReprompt = intent.getBooleanExtra("isReprompt", false)
        OnboardingActivity.launch(this, isReprompt)
        finish()
    }

    //
    // LoginListener implementation, only care when login ends
    //
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // The result is not checked, so the bar shows after any login end; runOnUiThread keeps the
        // view change on the main thread.
        runOnUiThread { progressBar?.visibility = View.VISIBLE }
    }

    override fun onLogoutEnd() {
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        // Routing runs before the bar is hidden; if it navigates, finish has already been
        // requested when the bar goes away.
        checkForMovingOn(savedSearchList)
        runOnUiThread {
            progressBar?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The flag is stored under "isReprompt", which skip and checkForMovingOn read back and
         * forward to OnboardingActivity.
         */
        fun launch(activity: Activity, reprompt: Boolean) {
            val intent = Intent(activity, LoginOnboardingActivity::class.java)
            intent.putExtra("isReprompt", reprompt)
            activity.startActivity(intent)
        }
    }
}
