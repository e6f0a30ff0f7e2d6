/*
 * Runs the unassisted home showing flow. onCreate reads the HomeShowingData extra that launch
 * wrote, builds a view model factory from it plus the location and unlock-door dependencies, and
 * observes the view model's progress state. A fresh start prefetches location and shows the
 * instructions fragment, and the listed unlock states swap in the actions fragment. Back, the home
 * arrow and permission results all get the same view model through ViewModelProviders with the
 * stored factory, so onCreate must assign the factory before any of those callbacks run.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem

import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.manager.UnassistedHomeShowingManager
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkListener
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModel
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModel.ProgressState
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModelFactory
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.ZLog

class UnassistedHomeShowingActivity : ZillowBaseActivity() {

    /**
     * Stored so that later callbacks can fetch the same view model. It stays null until onCreate
     * assigns it.
     */
    private var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * The actions fragment is added under this tag, and launchShowUnlockingDoor checks for it to
     * tell whether that fragment is already shown.
     */
    private val unlockDoorActionsFragmentTag: String = "unlock_door_actions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.uhs_activity)

        val application = ZillowBaseApplication.getInstance()
        val unassistedHomeShowingManager = UnassistedHomeShowingManager.getInstance(application)
        // Reads the extra that launch put in, and both sides use homeshowingDataVal as the key.
        val homeShowingData: HomeShowingData = intent.extras.getParcelable(homeshowingDataVal)

        val locationManager = ZillowLocationManager.getInstance()
        val application1 = ZillowBaseApplication.getInstance()
        // The same manager instance is passed for both listener parameters, cast to each
        // interface.
        viewModelFactory = UnassistedHomeShowingViewModelFactory(homeShowingData,
                                                                 locationManager,
                                                                 application1,
                                                                 unassistedHomeShowingManager as UnlockDoorNetworkListener,
                                                                 unassistedHomeShowingManager as VibrationListener)

        // Scoped to this activity, so the provider hands back the existing view model across
        // re-creation instead of building a new one.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnassistedHomeShowingViewModel::class.java)

        // Registered on every creation, re-creation included, because it comes before the early
        // return below. It is tied to this activity's lifecycle.
        viewModel.progressState?.observe(this, Observer { updatedState ->
            updatedState?.run {
                when(updatedState) {
                    // Any of these five states, failure included, leads to the actions fragment.
                    // launchShowUnlockingDoor ignores repeats, so several states in a row show it
                    // only once.
                    ProgressState.UNLOCK_DOOR_API_REQUEST_BEGIN,
                    ProgressState.UNLOCK_DOOR_POLL_REQUEST_BEGIN,
                    ProgressState.UNLOCK_DOOR_SUCCESSFUL,
                    ProgressState.UNLOCK_DOOR_FAIL,
                    ProgressState.LOCAL_CHECKS_DONE -> {
                        // Show the unlock actions fragment.
                        launchShowUnlockingDoor()
                    }
                    else -> {} // No op
                }
            }
        })

        // On re-creation the fragment manager restores the existing fragments itself, so the
        // instructions fragment is not added again and the location prefetch is skipped.
        if (savedInstanceState != null) {
            // The activity is being re-created. We don't need to re-instantiate a fragment
            // Can just use the same if it is already instantiated.
            ZLog.debug("No need to reinstantiate a fragment")
            return
        }

        viewModel.prefetchLocation(this)
        // Added without a tag. The state-loss commit does not throw if it runs after state has
        // been saved.
        supportFragmentManager.beginTransaction().add(R.id.uhs_container, UnlockDoorInstructionsFragment.getInstance(), null).commitAllowingStateLoss()
    }

    /**
     * Like onBackPressed, the toolbar home arrow cancels any unlock in progress before the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem?)
            = if (item?.itemId == android.R.id.home) {
        cancelUnlockProcess()
        super.onOptionsItemSelected(item)
    } else {
        super.onOptionsItemSelected(item)
    }

    private fun launchShowUnlockingDoor() {

        // We can have only one unlock door actions fragment.
        if(supportFragmentManager.findFragmentByTag(unlockDoorActionsFragmentTag) != null) {
            ZLog.debug("Fragment is already present")
            return
        }
        // Replaces whatever is in the container and records the change on the back stack, so Back
        // pops back to the instructions fragment.
        supportFragmentManager.beginTransaction().replace(R.id.uhs_container, UnlockDoorActionsFragment.getInstance(), unlockDoorActionsFragmentTag)
                .addToBackStack(null).commitAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>, grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnassistedHomeShowingViewModel::class.java)

        when (requestCode) {

            // Only request code 1004 is handled. Any other code does nothing after the super call.
            1004 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    viewModel.locationPermissionGiven(this)
                } else {
                    // Only the first result is checked, so the outcome depends only on the first
                    // permission in the request.
                    viewModel.locationPermissionDenied()
                }
            }

        }
    }

    override fun onBackPressed() {
        // Every back press cancels first, even when it only pops the actions fragment off the back
        // stack instead of closing the activity.
        cancelUnlockProcess()
        super.onBackPressed()
    }

    private fun cancelUnlockProcess() {
        // Returns the same instance that was created in onCreate, because the lookup uses the same
        // owner and factory.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnassistedHomeShowingViewModel::class.java)
        viewModel.cancelUnlockDoorProcess()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Entry point for other screens. It packs the HomeShowingData into the intent under
         * homeshowingDataVal, the key that onCreate reads.
         */
        fun launch(parentActivity: Activity, homeShowingData: HomeShowingData) {
            val intent = Intent(parentActivity, UnassistedHomeShowingActivity::class.java)
            intent.putExtra(homeshowingDataVal, homeShowingData)
            parentActivity.startActivity(intent)
        }
    }
}
