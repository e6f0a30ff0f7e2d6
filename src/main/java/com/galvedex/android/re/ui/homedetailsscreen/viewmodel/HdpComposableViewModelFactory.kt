/*
 * Maps a requested view model class to one of four injected providers and returns what that
 * provider gives. The ViewModelProvider store that calls create then keeps the instance for its
 * owner's lifetime.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.forsalehdp.ui.viewmodel.ForSaleHdpViewModel
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.BdpViewModel
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.ForRentHdpViewModel
import javax.inject.Provider

/**
 * Creates the layout view models of one home details page, each from its provider, when a page
 * layout asks for it.
 */
class HdpComposableViewModelFactory internal constructor(
    private val bdpViewModelProvider: Provider<BdpViewModel>,
    private val forSaleHdpViewModelProvider: Provider<ForSaleHdpViewModel>,
    private val forRentHdpViewModelProvider: Provider<ForRentHdpViewModel>,
    private val communityHdpViewModelProvider: Provider<CommunityHdpViewModel>,
) : ViewModelProvider.Factory {
    /**
     * The only check on these casts is the class match in the when, and that check makes them
     * correct for these four classes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Matching uses class equality, so a subclass or any other class falls through to the
        // exception below.
        BdpViewModel::class.java -> bdpViewModelProvider.get() as T
        ForSaleHdpViewModel::class.java -> forSaleHdpViewModelProvider.get() as T
        ForRentHdpViewModel::class.java -> forRentHdpViewModelProvider.get() as T
        CommunityHdpViewModel::class.java -> communityHdpViewModelProvider.get() as T
        else -> throw IllegalArgumentException("Unknown view model class ${modelClass.name}")
    }
}
