/*
 * Builds a view model for the upsell type, observes its state and passes it to the content,
 * routing user events back to sendEvent.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewModel
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewModelFactory
import com.galvedex.android.ui.base.extensions.activity
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * An entry point to the Miso upsell screen
 */
@Composable
fun MisoUpsellScreen(upsellType: UpsellType.Miso) {
    // Returns without drawing when the context has no activity, because the view model factory
    // needs one.
    val activity = LocalContext.current.activity ?: return
    val viewModel: MisoUpsellViewModel =
        viewModel(factory = MisoUpsellViewModelFactory(activity, upsellType))

    // By default collection stops below the STARTED lifecycle state, and each new state recomposes
    // the content.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    MisoUpsellContent(viewState) { viewModel.sendEvent(it) }
}
