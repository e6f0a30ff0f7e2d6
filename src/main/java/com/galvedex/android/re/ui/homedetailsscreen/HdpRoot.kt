/*
 * HdpRoot owns two nav controllers, kept by remember across recompositions. The root controller
 * hosts the page route and the full-screen gallery route, and the spoke controller is handed to
 * HdpScreen for the page's inner navigation. The gallery takes its arguments from the saved state
 * of the entry beneath it. So any code that opens "hdp.media_gallery" must first put them into the
 * "hdp.root" entry's savedStateHandle. The activity's hdpDialogState drives the dialog: a non-null
 * value shows it, and setting it to null hides it.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.buyingpower.pub.EventBusBasedBuyingPowerDialogHandler
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryProvider
import com.galvedex.android.re.ui.compose.hdp.HdpScreen

/**
 * The page's root: the details page and the full-screen gallery on the root nav graph, the
 * activity's snackbar host and user message dialog, and the buying power dialog. The view model's
 * pending events go one at a time, while the page is resumed, with the root and spoke nav
 * controllers to the activity's handler ([onViewModelEventState], through [collectHdpViewModelEvents]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun HdpComposeActivity.HdpRoot(
    viewModel: HdpComposeViewModel,
    eventBusBasedBuyingPowerDialogHandler: EventBusBasedBuyingPowerDialogHandler,
    hdpMediaFullScreenGalleryProvider: HdpMediaFullScreenGalleryProvider,
    onViewModelEventState: (HdpViewModelEventState, NavHostController, NavHostController) -> Unit
) {
    // Both controllers are created here, so the event collector and the nav graph below use the
    // same instances.
    val hdpRootNavController = rememberNavController()
    val spokeNavController = rememberNavController()

    // The Unit key starts collection once, when HdpRoot enters composition. Recomposition does not
    // restart it, and it is cancelled when HdpRoot leaves.
    LaunchedEffect(Unit) {
        collectHdpViewModelEvents(this@HdpRoot, hdpRootNavController, spokeNavController)
    }

    ConstellationThemedSurface {
        // A literal title or message wins over its resource id. When both are absent, the slot
        // gets null and the dialog shows no title or text.
        hdpDialogState?.let { userMessage ->
            AlertDialog(
                onDismissRequest = { hdpDialogState = null },
                title = (userMessage.title ?: userMessage.titleResId?.let { getString(it) })?.let { { Text(it) } },
                text = (userMessage.message ?: userMessage.messageResId?.let { getString(it) })?.let { { Text(it) } },
                confirmButton = {
                    userMessage.dialogState?.positiveButton?.let {
                        // The button appears only when the message's dialog state has a positive
                        // button; the same holds for the negative button below.
                        TextButton(onClick = DialogPositiveButtonClick(userMessage, this)) { Text(it.text) }
                    }
                },
                dismissButton = {
                    userMessage.dialogState?.negativeButton?.let {
                        TextButton(onClick = DialogNegativeButtonClick(userMessage, this)) { Text(it.text) }
                    }
                }
            )
        }

        // System bar insets pad the whole scaffold, which keeps the page and the snackbar off the
        // status and navigation bars.
        Scaffold(
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall)
                ) { SnackbarHostContent(this@HdpRoot)(it) }
            }
        ) { innerPadding ->
            Box(modifier = Modifier.fillMaxSize().padding(innerPadding).testTag("HDP_SCREEN_TEST_TAG")) {
                // Routes are plain strings, so every navigate call must use exactly "hdp.root" or
                // "hdp.media_gallery".
                NavHost(navController = hdpRootNavController, startDestination = "hdp.root") {
                    composable(route = "hdp.root") {
                        HdpScreen(viewModel, spokeNavController)
                    }
                    composable(route = "hdp.media_gallery") {
                        // previousBackStackEntry is the entry under the gallery. A key that was
                        // never set there, or a missing entry, gives the gallery a null argument.
                        val savedStateHandle = hdpRootNavController.previousBackStackEntry?.savedStateHandle
                        hdpMediaFullScreenGalleryProvider.BuildHdpMediaFullScreenGallery(
                            savedStateHandle?.get<PhotoViewerCtaProps>("photo_viewer_cta_props"),
                            savedStateHandle?.get<HdpMediaLaunchTabData>("HDP_MEDIA_LAUNCH_TAB_DATA")
                        )
                    }
                }
            }
            // This is drawn after the Box in the scaffold content. Both of its callbacks do
            // nothing.
            eventBusBasedBuyingPowerDialogHandler.HandleBuyingPowerDialog({}, {})
        }
    }
}
