/*
 * Supplies the off-market HDP view model to ViewModelProvider by pulling it from an injected
 * Provider. The ContributesBinding annotation binds this factory as the ViewModelProvider.Factory
 * in the compose view model scope.
 */
package com.galvedex.android.off.market.hdp.impl.offmarket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModelV2
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class OffMarketHdpComposableViewModelFactory @Inject constructor(
    private val offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses class equality, so only OffMarketHdpViewModelV2 itself is served; any
        // other class, even a subclass, throws IllegalArgumentException.
        return when (modelClass) {
            OffMarketHdpViewModelV2::class.java -> offMarketHdpViewModelV2.get() as T
            else -> throw IllegalArgumentException("Unknown class name in OffMarketHdpComposableViewModelFactory")
        }
    }
}
