/*
 * Supplies the SavedSearchViewModel scoped to the hosting activity's store, so fragments under
 * that activity get the same instance.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel
import tangle.viewmodel.internal.TangleViewModelFactory

internal class TangleActivityViewModelProducer(
    private val fragment: Fragment
) : () -> ViewModel {
    override fun invoke(): SavedSearchViewModel {
        // The lambdas run only when .value is read, so the fragment must be attached by then. The
        // factory gets the fragment's arguments and its default factory.
        return ViewModelLazy(
            SavedSearchViewModel::class,
            {
                fragment.requireActivity().viewModelStore
            },
            {
                TangleViewModelFactory(fragment.requireActivity(), fragment.arguments, fragment.defaultViewModelProviderFactory)
            }
        ).value
    }
}
