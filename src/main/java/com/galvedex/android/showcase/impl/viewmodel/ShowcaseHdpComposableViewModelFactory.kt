package com.galvedex.android.showcase.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Creates the Showcase page's [ShowcaseHdpViewModel] from its provider when the layout asks for it.
 */
class ShowcaseHdpComposableViewModelFactory(
    private val showcaseHdpViewModel: Provider<ShowcaseHdpViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == ShowcaseHdpViewModel::class.java) {
            showcaseHdpViewModel.get() as T
        } else {
            throw IllegalArgumentException("Unknown view model class ${modelClass.name}")
        }
}
