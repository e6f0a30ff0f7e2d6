/*
 * Wraps a fixed factory as a provider function for ViewModelLazy; every call returns that same
 * instance.
 */
package com.galvedex.android.re.ui.finance

import androidx.lifecycle.ViewModelProvider

class TangleViewModelFactoryProvider(private val viewModelFactory: ViewModelProvider.Factory) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory
    }
}
