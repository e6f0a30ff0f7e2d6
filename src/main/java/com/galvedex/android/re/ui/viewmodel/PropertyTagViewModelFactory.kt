/*
 * A view model factory that builds PropertyTagViewModel over the injected tag manager and refuses
 * any other class.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import javax.inject.Inject

/**
 * Builds the [PropertyTagViewModel] of a home details screen over the app's tag manager.
 */
class PropertyTagViewModelFactory @Inject constructor(
    private val propertyTagManager: PropertyTagManagerInterface,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked; the require check on the class is what keeps it valid.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalArgumentException for any class PropertyTagViewModel can't be assigned to,
        // such as an unrelated view model.
        require(modelClass.isAssignableFrom(PropertyTagViewModel::class.java)) { "Unknown view model $modelClass" }
        return PropertyTagViewModel(propertyTagManager) as T
    }
}
