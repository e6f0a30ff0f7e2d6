/*
 * Renders the details screen from the view model's lifecycle-aware view state. A result state
 * picks a screen provider by its layout class, a loading state shows a spinner, and any other
 * state draws nothing.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.HdpViewState
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel

@Composable
fun HdpScreen(viewModel: HdpComposeViewModel, spokeNavController: NavHostController) {
    when (val viewState = viewModel.hdpViewState.collectAsStateWithLifecycle().value) {
        is HdpViewState.Result -> {
            val layoutType = viewState.state.layoutType
            // Called during composition, so it runs again whenever this branch recomposes.
            viewModel.onHdpVariantScreenLayoutDisplay(layoutType)

            // Providers are keyed by the layout's runtime class. When none matches, the no-data
            // snackbar is shown instead of a layout.
            viewModel.hdpScreenProviders[layoutType::class.java]?.let { screenProvider ->
                screenProvider.BuildHdpLayout(spokeNavController)
            } ?: viewModel.showLoadFailureSnackbar(R.string.home_details_error_no_data)
        }
        is HdpViewState.Loading -> {
            viewModel.onHdpLoadingScreenDisplay()
            CenteredLoadingIndicator()
        }
        else -> {}
    }
}
