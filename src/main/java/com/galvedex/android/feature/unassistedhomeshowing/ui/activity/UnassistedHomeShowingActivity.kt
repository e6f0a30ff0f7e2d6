/*
 * Hosts the unassisted home showing flow. launch starts it with home showing data in the intent,
 * and onCreate builds an activity-scoped view model from that data, the location manager, the
 * application and the showing manager. The view model's progress state drives navigation: the
 * instructions fragment is shown first, and once any unlock-related state arrives, the actions
 * fragment replaces it on the back stack. Back and the toolbar home button cancel the unlock
 * process, and the location permission result is passed on to the view model.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.activity

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.manager.UnassistedHomeShowingManager
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkListener
import com.galvedex.android.feature.unassistedhomeshowing.ui.VibrationListener
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.UnlockDoorActionsFragment
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.UnlockDoorInstructionsFragment
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModel
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModel.ProgressState
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModelFactory
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.ZLog

/**
 * Top level Activity for the unassisted home showing feature
 */
class UnassistedHomeShowingActivity : ZillowBaseActivity() {

    /**
     * Tag used to find an existing actions fragment so it is not added twice.
     */
    private val unlockDoorActionsFragmentTag = "unlock_door_actions"
    /**
     * Set in onCreate. The permission-result and cancel paths read it, so they assume onCreate has
     * already run.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {

        /**
         * Entry point method to launch the unassisted home showing flow.
         *
         * @param parentActivity Parent activity
         * @param homeShowingData Home showing data
         */
        fun launch(parentActivity: Activity, homeShowingData: HomeShowingData) {

            val intent = Intent(parentActivity,
                    UnassistedHomeShowingActivity::class.java).apply {
                putExtra(homeshowingDataVal, homeShowingData)
            }

            parentActivity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.uhs_activity)

        //The manager serves as both the network and the vibration listener
        val manager = UnassistedHomeShowingManager
                .getInstance(ZillowBaseApplication.getInstance())
        // Throws if the extras are missing or hold no parcelable under the key, so the flow cannot
        // start without data.
        val homeShowingData = intent.extras?.getParcelable<HomeShowingData>(homeshowingDataVal) ?:
                throw IllegalArgumentException("empty intent extras")


        // The same manager instance is cast to both listener types, so it must implement both or
        // the cast throws ClassCastException.
        viewModelFactory = UnassistedHomeShowingViewModelFactory(
                homeShowingData,
                ZillowLocationManager.getInstance(),
                ZillowBaseApplication.getInstance(),
                manager as UnlockDoorNetworkListener,
                manager as VibrationListener)

        val vm = ViewModelProviders
                .of(this, viewModelFactory)
                .get(UnassistedHomeShowingViewModel::class.java)

        // Registered before the saved-state return, so a recreated activity still observes.
        // Repeated states do no harm, because launchShowUnlockingDoor returns when its fragment
        // already exists.
        vm.progressState.observe(this, Observer<UnassistedHomeShowingViewModel.ProgressState> { progress ->

            when(progress) {
                // Any of these five states, from local checks through success or failure, moves
                // the user to the actions screen.
                ProgressState.LOCAL_CHECKS_DONE,
                ProgressState.UNLOCK_DOOR_API_REQUEST_BEGIN,
                ProgressState.UNLOCK_DOOR_POLL_REQUEST_BEGIN,
                ProgressState.UNLOCK_DOOR_SUCCESSFUL,
                ProgressState.UNLOCK_DOOR_FAIL -> {
                    launchShowUnlockingDoor()
                }

                else -> {
                }
            }
        })

        // After recreation the fragment manager restores the current fragments, so adding the
        // instructions again would stack a duplicate. The location prefetch is skipped as well.
        if(savedInstanceState != null) {
            ZLog.debug("No need to reinstantiate a fragment")
            return
        }

        //Early prefetch the location
        vm.prefetchLocation(this)

        //Default launch is the instructions
        supportFragmentManager.beginTransaction()
                .add(R.id.uhs_container, UnlockDoorInstructionsFragment.instance, null)
                .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        //Special handling for top nav bar for back handling
        if (item != null && item.itemId == android.R.id.home) {
            // Home is treated like back: the unlock process is cancelled, and the superclass still
            // gets the item.
            cancelUnlockProcess()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun launchShowUnlockingDoor() {

        val ft = supportFragmentManager.findFragmentByTag(unlockDoorActionsFragmentTag)
        if (ft != null) {
            ZLog.debug("Fragment is already present")
            return
        }

        //Purposely put this fragment on the back stack so user can traverse back to the instructions
        //if wanted
        supportFragmentManager.beginTransaction()
                .replace(R.id.uhs_container, UnlockDoorActionsFragment.getInstance(),unlockDoorActionsFragmentTag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // ViewModelProviders returns the instance already created for this activity, so the
        // permission result reaches the same view model that asked for it.
        val vm = ViewModelProviders
                .of(this, viewModelFactory)
                .get(UnassistedHomeShowingViewModel::class.java)

        // Only the view model's location permission request is handled here; results for other
        // requests are left to the parent.
        if (requestCode == UnassistedHomeShowingViewModel.LOCATION_REQUEST_PERMISSION) {
            // Check if the only required permission has been granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                vm.locationPermissionGiven(this)
            } else {
                vm.locationPermissionDenied()
            }
        }
    }

    override fun onBackPressed() {
        // Cancels even when back only pops the actions fragment to reveal the instructions, so
        // going back to the instructions always stops an unlock in progress.
        cancelUnlockProcess()
        super.onBackPressed()
    }

    //Invoked on teardown cases, not on system configurations changes (or Android lifecycle events)
    private fun cancelUnlockProcess() {

        // Gets the same activity-scoped view model, so the cancel applies to the unlock process
        // the observer is tracking.
        ViewModelProviders
                .of(this, viewModelFactory)
                .get(UnassistedHomeShowingViewModel::class.java).cancelUnlockDoorProcess()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
