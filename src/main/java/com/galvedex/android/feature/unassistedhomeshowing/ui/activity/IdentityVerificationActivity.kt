package com.galvedex.android.feature.unassistedhomeshowing.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.IdentityVerificationViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient

/**
 * This activity controls a flow designed to capture identity information from a user and
 * submit it for verification.
 *
 * It finds a ViewModel which maintains the state of the Identity Verification flow between
 * transitions, then changes the values displayed by the toolbar and content fragment based on
 * the observed state of this flow.
 *
 * This activity returns a result to its caller.  It can be launched using the following code:
 *
 *      IdentityVerificationActivity.launch(activity, IDENTITY_VERIFICATION_REQUEST_CODE)
 *
 * ...where IDENTITY_VERIFICATION_REQUEST_CODE is a constant value provided by the caller.
 *
 */
class IdentityVerificationActivity : ZillowBaseActivity() {
    /**
     * The primary model for this activity.
     */
    var viewModel: IdentityVerificationViewModel? = null
        private set

    companion object {
        /**
         * Method for launching this activity when the caller expects a result.  Can be called like
         * so:
         *
         *      IdentityVerificationActivity.launch(activity, IDENTITY_VERIFICATION_REQUEST_CODE)
         *
         * ...where IDENTITY_VERIFICATION_REQUEST_CODE is a constant value provided by the caller.
         */
        fun launch(parentActivity: Activity, requestCode: Int) {
            val intent = Intent(parentActivity, IdentityVerificationActivity::class.java)
            parentActivity.startActivityForResult(intent, requestCode)
        }

        /**
         * Factory for creating (if necessary) and fetching a viewmodel for the lifecycle of this
         * activity.  The viewmodel survives configuration changes such as device rotation.
         */
        fun getViewModel(activity: FragmentActivity): IdentityVerificationViewModel {
            // The services are looked up on every call, but the factory's create is only called
            // when no view model exists yet for this activity; otherwise the existing one is
            // returned and these lookups go unused.
            val analyticsService = ZillowBaseApplication.getInstance().analytics
            val webService = ZillowWebServiceClient.getInstance()

            val viewModelFactory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked because the factory ignores modelClass and always
                    // builds an IdentityVerificationViewModel; it only works when that class is
                    // the one requested.
                    @Suppress("UNCHECKED_CAST")
                    return IdentityVerificationViewModel(
                        analyticsService,
                        webService
                    ) as T
                }
            }
            return ViewModelProvider(activity, viewModelFactory).get(
                IdentityVerificationViewModel::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Capture the view model for this workflow.
        viewModel = getViewModel(this)

        // Arrange for the activity to react whenever a new workflow level has been achieved.
        viewModel?.let { model ->
            model.navigateForwardToScreen?.observe(
                this,
                Observer { screen: IdentityVerificationViewModel.VerificationScreen? ->
                    screen?.let { nextScreen ->
                        // A null fragment means there is no screen left to show.
                        val fragment = viewModel?.getFragmentForScreen(nextScreen)
                        // A null fragment ends the flow with RESULT_OK but no known status,
                        // because verification should end by reporting a status instead of
                        // navigating forward.
                        if (fragment == null) {
                            finishActivityWithResult(false, IdentityVerificationStatus.VERIFICATION_UNKNOWN)

                            // The workflow ended by navigation instead of by reporting a status.
                            ZLog.error(
                                "We've reached the 'finished' state but we don't have a " +
                                    "verification status.  If verification has completed, this " +
                                    "activity should be finished by updating the status" +
                                    "instead of navigating forward to the 'FINISHED' state)"
                            )
                        } else {
                            // Otherwise, if we're still in the middle of the workflow, switch to
                            // the next screen.
                            switchToNewFragment(fragment)
                        }

                        // We've arrived at the new screen.
                        viewModel?.currentScreen = nextScreen
                    }
                }
            )
        }

        // Arrange for the activity to react whenever someone wishes to navigate to a previous
        // workflow level.
        viewModel?.let {
            // Going back to START finishes with RESULT_CANCELED; any other screen only pops the
            // fragment back stack, which stays in step with screens because each forward screen
            // adds one back stack entry.
            it.navigateBackwardToScreen?.observe(
                this,
                Observer { screen: IdentityVerificationViewModel.VerificationScreen? ->
                    screen?.let { previousScreen ->
                        // If we've navigated back to the first screen, finish this activity as
                        // if nothing had happened by just returning RESULT_CANCELED.
                        if (previousScreen == IdentityVerificationViewModel.VerificationScreen.START
                        ) {
                            finishActivityWithResult(true, IdentityVerificationStatus.VERIFICATION_UNKNOWN)
                        } else {
                            // Otherwise, allow our fragment manager to navigate backward to the
                            // appropriate fragment.
                            supportFragmentManager.popBackStack()
                        }

                        // We've arrived at the previous screen.
                        viewModel?.currentScreen = previousScreen
                    }
                }
            )
        }

        // Arrange for the activity to react whenever the integer id for the back navigation icon
        // changes.
        viewModel?.let { model ->
            model.navigationIcon?.observe(
                this,
                Observer { iconId ->
                    // Ask for a drawable from the resource id.
                    val icon = ContextCompat.getDrawable(this@IdentityVerificationActivity, iconId)

                    // The navigation icon comes from a resource id held by the view model, so the
                    // icon follows the current screen.
                    mToolbarAsActionBar.navigationIcon = icon
                }
            )
        }

        // Arrange for the activity to react whenever the action bar title changes.
        viewModel?.let {
            it.actionBarTitle?.observe(
                this,
                Observer { title ->
                    mToolbarAsActionBar?.title = title
                }
            )
        }

        // Arrange for the activity to react whenever the verification status result changes.
        viewModel?.let {
            // Any status reported by the view model finishes the activity with RESULT_OK, whatever
            // screen is showing.
            it.verificationStatus?.observe(
                this,
                Observer { status ->
                    // Finish the activity with RESULT_OK and the reported status.
                    finishActivityWithResult(false, status)
                }
            )
        }

        // Arrange for this activity to launch a webview activity whenever some event posts the
        // appropriate URL with which to query.
        viewModel?.let {
            it.eventLaunchWebview?.observe(
                this,
                Observer { targetUrl ->
                    WebViewActivity.launch(
                        this@IdentityVerificationActivity,
                        targetUrl.toString()
                    )
                }
            )
        }

        // Arrange for the toolbar to trigger onBackPressed() when the navigation
        // button is pushed.
        mToolbarAsActionBar?.let { toolbar ->
            toolbar.setNavigationOnClickListener {
                // The toolbar's back button goes through onBackPressed() so it follows the same
                // screen-by-screen back navigation as the system back button.
                onBackPressed()
            }
        }
    }

    /**
     * Back navigation goes through the view model so the back stack and the current screen stay in
     * step; default handling is used only when there is no view model.
     */
    override fun onBackPressed() {
        // Let the view model navigate to the previous screen; without one, use the default
        // back handling.
        viewModel?.let {
            it.navigateToPreviousScreen()
        } ?: super.onBackPressed()
    }

    /**
     * Method for transitioning between fragments in this activity.  The transaction is added to
     * the back stack and committed with commitAllowingStateLoss().
     */
    private fun switchToNewFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Transition into the next fragment using typical Android transitioning behavior.
        fragmentTransaction.replace(
            R.id.tin_iv_activity_container,
            fragment
        )
        // A null back stack name: each entry is popped one at a time by popBackStack() when moving
        // back a screen.
        fragmentTransaction.addToBackStack(null)
        // commitAllowingStateLoss lets the switch happen even after the state has been saved; a
        // transaction made after that point can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Finishes this activity, returning the verification status to the caller.
     *
     * @param didCancel Whether the user abandoned this workflow; selects RESULT_CANCELED
     * instead of RESULT_OK.
     * @param status the verification status placed in the result intent.
     */
    private fun finishActivityWithResult(
        didCancel: Boolean,
        status: IdentityVerificationStatus
    ) {
        // Build a Result object which returns the validation status in question.
        val result: Int = if (didCancel) {
            Activity.RESULT_CANCELED
        } else {
            Activity.RESULT_OK
        }
        val intent = Intent()
        // Callers read the status from the "VerificationStatus" extra; it is set on cancel too, as
        // VERIFICATION_UNKNOWN.
        intent.putExtra("VerificationStatus", status)

        // Use this result to finish this activity.
        setResult(result, intent)
        // Finishes right after setResult so the caller gets this result and no later one.
        finish()
    }

    override fun getBaseLayoutId(): Int {
        return R.layout.identity_verification_activity
    }
}
