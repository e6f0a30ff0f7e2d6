/*
 * Supplies the unlock screen's view model through ViewModelProvider. The showing data, location
 * manager and listeners passed to the constructor go in as they are. The favorite home manager and
 * analytics are read from the application at the moment the view model is created.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkListener
import com.galvedex.android.feature.unassistedhomeshowing.ui.VibrationListener
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager

/**
 * Creates the unlock screen's [UnassistedHomeShowingViewModel] for one showing, with the app's
 * saved homes and analytics.
 */
class UnassistedHomeShowingViewModelFactory(
    private val homeShowingData: HomeShowingData,
    private val locationManager: ZillowLocationManager,
    private val application: ZillowBaseApplication,
    private val networkListener: UnlockDoorNetworkListener,
    private val vibrationListener: VibrationListener
) : ViewModelProvider.Factory {

    /**
     * Builds an UnassistedHomeShowingViewModel whatever modelClass asks for and casts it to T,
     * which is why the unchecked cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UnassistedHomeShowingViewModel(
            homeShowingData,
            locationManager,
            application.favoriteHomeManager,
            networkListener,
            application.analytics,
            vibrationListener
        ) as T
}
