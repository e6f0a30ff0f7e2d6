/*
 * Returns the activity's own ViewModelStore, so view models fetched through this provider share
 * the activity's lifetime.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] of a [ComponentActivity].
 */
internal class HdpComposeActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
