/*
 * Shows the showcase upsell screen. It builds a view model from the hosting activity and upsell
 * type and collects its view state, then draws either the variant B layout or the control layout
 * inside a shared screen structure. The structure and both layouts send events to the same view
 * model method.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.miso.impl.showcase.ShowcaseVariant
import com.galvedex.android.miso.impl.showcase.ShowcaseViewModel
import com.galvedex.android.miso.impl.showcase.ShowcaseViewModelProviderFactory
import com.galvedex.android.miso.impl.showcase.view.control.ShowcaseControl
import com.galvedex.android.miso.impl.showcase.view.variantB.ShowcaseVariantB
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId

@Composable
fun MisoShowcaseUpsellScreen(
    upsellType: UpsellType.MisoShowcase
) {
    // Without an activity the function returns early and draws nothing.
    val activity = LocalContext.current.getActivity() ?: return
    val viewModelFactory = ShowcaseViewModelProviderFactory(activity, upsellType)
    // The factory is only used when no matching view model exists yet, so recompositions keep the
    // same instance.
    val viewModel: ShowcaseViewModel = viewModel(factory = viewModelFactory)
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    ShowcaseScreenStructure(
        renderedAsCard = upsellType.appSurfaceId == AppSurfaceId.OWNER_DASHBOARD,
        sendEvent = viewModel::sendEvent
    ) {
        // Any variant other than VariantB falls back to the control layout.
        if (viewState.variant == ShowcaseVariant.VariantB) {
            ShowcaseVariantB(
                viewState = viewState,
                sendEvent = viewModel::sendEvent
            )
        } else {
            ShowcaseControl(
                viewState = viewState,
                sendEvent = viewModel::sendEvent
            )
        }
    }
}
