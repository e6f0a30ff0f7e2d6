/*
 * Obtains the reentry view model from the composition's view model store owner and shows the
 * upsell card wired to it. The activity is read from the local context, and without one nothing is
 * drawn. The view model is stored under its class in the owner's store, so the custom factory runs
 * only when no instance exists yet, and later calls reuse that instance.
 */
package com.galvedex.android.miso.impl.reentry.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewModel
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewModelProviderFactory
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId

@Composable
fun ReentryUpsellScreen(upsellType: UpsellType.MisoReentry) {
    // Returns before composing anything when the context yields no activity.
    val activity = LocalContext.current.getActivity() ?: return
    val viewModelProviderFactory = ReentryUpsellViewModelProviderFactory(activity, upsellType)

    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Uses the owner's default creation extras when it offers them, otherwise empty extras.
    val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    val viewModel: ReentryUpsellViewModel = viewModel(
        ReentryUpsellViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        extras = creationExtras,
        factory = viewModelProviderFactory
    )

    // Padding is added only on the owner dashboard surface; a null appSurfaceId compares unequal
    // and gets none.
    ReentryUpsellContent(shouldAddPadding = upsellType.appSurfaceId == AppSurfaceId.OWNER_DASHBOARD,
        sendEvent = viewModel::sendEvent)
}
