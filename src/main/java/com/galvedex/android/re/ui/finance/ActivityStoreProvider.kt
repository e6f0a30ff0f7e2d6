/*
 * Resolves the host activity's ViewModelStore on each call, so ViewModels using it are scoped to
 * the activity, not the fragment.
 */
package com.galvedex.android.re.ui.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
