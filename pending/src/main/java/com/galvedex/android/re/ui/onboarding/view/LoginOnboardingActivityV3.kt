/*
 * Runs the login step of onboarding. It hosts LoginOnboardingFragmentV3 and listens to the login
 * and saved-search managers while resumed. It leaves for the main map or the next onboarding
 * screen once the user is logged in. onCreate adds or reuses the fragment and wires its skip
 * callback, onResume registers the listeners and checks cached saved searches at once, and onPause
 * unregisters them. Login completion shows the progress bar, and the next saved-search update
 * hides it and repeats the check. Every exit path starts another activity, then finishes this one,
 * passing the incoming "isReprompt" flag on where onboarding continues.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ProgressBar

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.MainTabActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.util.ToolbarUtil
import com.galvedex.android.util.PreferenceUtil

/**
 * Both managers default to their singletons. Because every parameter has a default, Kotlin also
 * emits a no-argument constructor, which is the form the platform uses to instantiate activities.
 */
class LoginOnboardingActivityV3 constructor(
        private val loginManager: LoginManager = LoginManager.getInstance(),
        private val savedSearchManager: SavedSearchManager = SavedSearchManager.getInstance()
) : ZillowBaseActivity(), LoginOnboardingFragmentV3.SkipListener, LoginManagerInterface.LoginListener,
        SaveSearchManagerInterface.SavedSearchManagerListener {

    private var loginFragment: LoginOnboardingFragmentV3? = null
    var progressBar: ProgressBar? = null
        private set

    override fun getBaseLayoutId(): Int {
        return R.layout.login_onboarding_activity
    }

    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getBaseLayoutId())

        // After re-creation the fragment manager restores the fragment, so it is reused here
        // rather than adding a second one to fragment_container.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment != null) {
            loginFragment = fragment as LoginOnboardingFragmentV3
        } else {
            loginFragment = LoginOnboardingFragmentV3.createInstance()
            loginFragment?.let { supportFragmentManager.beginTransaction().add(R.id.fragment_container, it).commit() }
        }

        // Runs for both new and restored fragments, because the listener field is not restored
        // with the fragment.
        loginFragment?.setLoginListener(this)

        mToolbarAsActionBar = findViewById(R.id.toolbar_as_actionbar) as Toolbar?
        ToolbarUtil.setToolbarAsActionBar(this, mToolbarAsActionBar)

        progressBar = findViewById(R.id.progress_bar) as ProgressBar?

        PreferenceUtil.setBoolean(R.string.pref_key_first_run, false)
    }

    override fun onStart() {
        super.onStart()

        val actionBar = supportActionBar
        actionBar?.setHomeButtonEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(false)

        // The toolbar set up in onCreate is hidden again on every start.
        mToolbarAsActionBar?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        loginManager.addListener(this)
        savedSearchManager.addManagerListener(this)

        // Checking the cached list right away lets an already logged-in user leave without waiting
        // for a manager callback.
        checkForMovingOn(savedSearchManager.getCachedSavedSearchList())
    }

    override fun onPause() {
        super.onPause()
        loginManager.removeListener(this)
        savedSearchManager.removeManagerListener(this)
    }

    /**
     * Acts only when the user is logged in. With at least one saved search it opens the main map
     * tab. Otherwise, including a null list counted as 0, it opens OnboardingActivityV3 with the
     * incoming isReprompt flag. For example, 3 searches go to the main map, and null goes to
     * onboarding.
     */
    fun checkForMovingOn(savedSearchList: SavedSearchList?) {
        if (loginManager.isUserLoggedIn) {
            val noOfSavedSearches = savedSearchList?.getSearchFilterArray(true)?.size ?: 0
            if (noOfSavedSearches > 0) {
                REUILibraryApplication.getInstance().reuiAnalytics.trackOnboardingSkippedBecauseUserHasSavedSearch()
                MainTabActivity.launch(this, TabLayoutController.Tab.MAIN_MAP)
                finish()
            } else {
                var fromHomeDetails = intent.getBooleanExtra("isReprompt", false)
                OnboardingActivityV3.launch(this, fromHomeDetails)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The fragment gets the back press first. A null fragment counts as not consumed, so back
        // then leaves for the main map.
        val consumed = loginFragment?.let { it.handleOnBackPressed() } ?: false

        if (!consumed) {
            MainTabActivity.launch(this, TabLayoutController.Tab.MAIN_MAP)
            finish()
        }
    }

    override fun skip() {
        var fromMap = intent.getBooleanExtra("isReprompt", false)
        OnboardingActivityV3.launch(this, fromMap)
        finish()
    }

    override fun onLogoutEnd() {
    }

    override fun onLoginEnd(success: Int, errCode: Int, activity: Activity?) {
        // Shown whatever the success value. savedSearchUpdated hides it again, and runOnUiThread
        // lets this callback arrive on any thread.
        runOnUiThread(Runnable { progressBar?.visibility = View.VISIBLE })
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        checkForMovingOn(savedSearchList)
        runOnUiThread(Runnable { progressBar?.visibility = View.GONE })
    }

    companion object {

        fun launch(activity: Activity, fromHomeDetails: Boolean) {
            val intent = Intent(activity, LoginOnboardingActivityV3::class.java)
            intent.putExtra("isReprompt", fromHomeDetails)
            activity.startActivity(intent)
        }
    }
}
