/*
 * Gives the host activity's ViewModelStore to ViewModelLazy, so the tab bar view model is shared
 * at activity scope.
 */
package com.galvedex.android.re.ui.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TangleActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
