/*
 * Collects view state and navigation events with lifecycle awareness, hands each navigation event
 * to the navigator, then acknowledges it, and draws the content with user events routed back to
 * the view model.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigator
import com.galvedex.android.owner.dashboard.viewmodel.OwnerDashboardViewModel

@Composable
fun OwnerDashboardScreen(
    fragmentManager: FragmentManager,
    viewModel: OwnerDashboardViewModel,
    navigator: OwnerDashboardNavigator,
    surface: OwnerDashboardSurface
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val navigationEvent by viewModel.navigationEvents.collectAsStateWithLifecycle()

    // Reruns only when the collected value changes, so an equal repeated event navigates once.
    LaunchedEffect(navigationEvent) {
        navigator.navigate(navigationEvent)
        viewModel.sendEvent(OwnerDashboardViewEvent.NavigationHandled)
    }

    OwnerDashboardContent(fragmentManager, state, surface) { viewModel.sendEvent(it) }
}
