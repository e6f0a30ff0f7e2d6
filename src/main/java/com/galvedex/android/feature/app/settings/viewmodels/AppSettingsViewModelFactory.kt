/*
 * Builds an AppSettingsViewModel from the application singleton for every request, whatever
 * modelClass asks for, and casts the result to T.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.base.ZillowBaseApplication

class AppSettingsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AppSettingsViewModel(
            ZillowBaseApplication.getInstance()
        ) as T
}
