/*
 * Holds only a nullable coordinator, which the fragment assigns after obtaining this view model.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator

class AppSettingsScreenNameViewModel : ViewModel() {

    var coordinator: MoreMenuCoordinator? = null
}
