/*
 * Obtains the activity-scoped TabBarViewModel through a Tangle factory built from the fragment's
 * activity, its arguments and its default factory.
 */
package com.galvedex.android.re.ui.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel
import tangle.viewmodel.internal.TangleViewModelFactory

class TangleActivityViewModelProvider(private val fragment: Fragment) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val factory = TangleViewModelFactory(
            fragment.requireActivity(),
            fragment.arguments,
            fragment.defaultViewModelProviderFactory
        )
        // A new factory and lazy are built on every invoke.
        val viewModelLazy = ViewModelLazy(
            TabBarViewModel::class,
            TangleActivityStoreProvider(fragment),
            TangleViewModelFactoryProvider(factory),
        )
        // Reading value resolves at once, reusing any TabBarViewModel already in the activity
        // store and otherwise creating one with the factory.
        return viewModelLazy.value
    }
}
