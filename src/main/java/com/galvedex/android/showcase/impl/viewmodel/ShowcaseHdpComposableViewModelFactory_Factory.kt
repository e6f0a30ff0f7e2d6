/*
 * Supplies ShowcaseHdpComposableViewModelFactory instances to Dagger by wrapping a
 * ShowcaseHdpViewModel provider that create() receives and get() hands on.
 */
package com.galvedex.android.showcase.impl.viewmodel

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory creating [ShowcaseHdpComposableViewModelFactory] instances from a [ShowcaseHdpViewModel] provider.
 */
class ShowcaseHdpComposableViewModelFactory_Factory(
    private val showcaseHdpViewModel: Provider<ShowcaseHdpViewModel>,
) : Factory<ShowcaseHdpComposableViewModelFactory> {

    /**
     * The provider itself is passed on without calling get(), so building this factory does not
     * create a view model; each get() returns a new factory sharing the same provider.
     */
    override fun get(): ShowcaseHdpComposableViewModelFactory = newInstance(showcaseHdpViewModel)

    companion object {
        @JvmStatic
        fun create(
            showcaseHdpViewModel: Provider<ShowcaseHdpViewModel>,
        ): ShowcaseHdpComposableViewModelFactory_Factory =
            ShowcaseHdpComposableViewModelFactory_Factory(showcaseHdpViewModel)

        // Takes the provider rather than a resolved view model, matching the composable factory's
        // constructor.
        fun newInstance(
            showcaseHdpViewModel: Provider<ShowcaseHdpViewModel>,
        ): ShowcaseHdpComposableViewModelFactory =
            ShowcaseHdpComposableViewModelFactory(showcaseHdpViewModel)
    }
}
