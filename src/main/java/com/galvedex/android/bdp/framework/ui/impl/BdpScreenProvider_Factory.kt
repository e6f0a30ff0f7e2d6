/*
 * Dagger factory that builds a BdpScreenProvider from an injected ViewModelProvider.Factory. The
 * Provider is held as given and is only resolved when get is called, then passed to newInstance,
 * which calls the constructor directly.
 */
package com.galvedex.android.bdp.framework.ui.impl

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import javax.inject.Provider

class BdpScreenProvider_Factory(
    private val hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>
) : Factory<BdpScreenProvider> {
    /**
     * Each call resolves the provider again and constructs a new BdpScreenProvider.
     */
    override fun get(): BdpScreenProvider {
        return newInstance(hdpComposableViewModelFactory.get())
    }

    companion object {
        @JvmStatic
        fun create(
            hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>
        ): BdpScreenProvider_Factory =
            BdpScreenProvider_Factory(hdpComposableViewModelFactory)

        fun newInstance(
            hdpComposableViewModelFactory: ViewModelProvider.Factory
        ): BdpScreenProvider = BdpScreenProvider(hdpComposableViewModelFactory)
    }
}
