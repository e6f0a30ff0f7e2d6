/*
 * Creates the inbox tab view model from a composable, resolving the factory through the activity's
 * injector lazily inside a ViewModelProvider factory.
 */
package com.galvedex.android.inbox

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.util.ext.getActivity
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry

internal val emptyScannerData = InboxTabScannerData(InboxTabUiState.Loading, emptyList())

@Composable
fun injectInboxTabViewModel(
    deeplink: String?,
    entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint,
): InboxTabViewModel? {

    // With no activity in the context chain the function returns null and nothing is created.
    val activity: Activity = LocalContext.current.getActivity() ?: return null

    val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val injector: InboxTabInjector =
                Injector.Companion.injector(activity, InboxTabInjector::class.java)
            val viewModelFactory = injector.inboxTabViewModelFactory
            return viewModelFactory.create(deeplink, entryPoint) as T
        }
    }

    // An instance already stored for the current owner is reused, so later deeplink or entry point
    // values are ignored once it exists.
    return viewModel<InboxTabViewModel>(factory = viewModelFactory)
}
