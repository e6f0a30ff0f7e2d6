/*
 * Provides a composable that gets or creates the GatekeeperViewModel for the current activity, and
 * returns null when the context has no activity.
 */
@file:JvmName("GatekeeperViewModelKt")

package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.util.ext.getActivity

@Composable
fun injectGatekeeperViewModel(logic: GatekeeperLogic): GatekeeperViewModel? = LocalContext.current.getActivity()?.run {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // this@run is the activity found above, which is used to resolve the app-scoped
            // injector.
            return Injector.injector<GatekeeperInjector>(this@run).gatekeeperViewModelFactory.create(logic) as T
        }
    }
    // The factory runs only when the store holds no GatekeeperViewModel yet, so a different logic
    // passed on later calls is ignored.
    viewModel<GatekeeperViewModel>(factory = factory)
}
