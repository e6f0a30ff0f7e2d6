package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel

import com.galvedex.android.ui.base.mappable.MappableItem

// View model to save the mappable item that is currently loaded in the home details page.
class HomeDetailsViewModel : ViewModel() {
    /**
     * Outlives configuration changes, so the loaded item survives rotation; null until a listing
     * is loaded.
     */
    var currentMappableItem: MappableItem? = null
}
