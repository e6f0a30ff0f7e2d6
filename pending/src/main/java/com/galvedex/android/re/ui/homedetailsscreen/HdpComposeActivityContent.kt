/*
 * Builds the home details screen's Compose UI for the given activity. It creates two navigation
 * controllers: one drives the root NavHost and the other is handed to HdpScreen, and both go to a
 * block launched once. It stores a snackbar host state and a snackbar content state back on the
 * activity, so code outside composition can post messages. It shows a dialog whenever the activity
 * holds dialog state, and places everything in a Scaffold padded for the system bars.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.ui.compose.HdpDialog
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.re.ui.compose.hdp.HdpScreen

@Composable
internal fun HdpComposeActivityContent(activity: HdpComposeActivity) {

    // This controller switches between the root screen and the media gallery, while the spoke
    // controller is passed into HdpScreen for its own navigation.
    val hdpRootNavController = rememberNavController()
    val spokeNavController = rememberNavController()

    // Keying on Unit runs the block when this content enters composition, not on each
    // recomposition, and cancels it when the content leaves.
    LaunchedEffect(Unit) {
        LaunchedEffectBlock(activity, hdpRootNavController, spokeNavController)
    }

    // remember keeps one host across recompositions, so the reassignment below hands the activity
    // the same instance each time.
    val snackbarHostState = remember { SnackbarHostState() }
    // The SnackbarHost in the Scaffold reads this property, so it must be set before the Scaffold
    // is composed.
    activity.snackbarHostState = snackbarHostState

    // Starts with an empty message and the SUCCESS type until the activity replaces the value
    // through the reference stored below.
    val hdpSnackbarHostState = remember {
        mutableStateOf(
            HdpComposeActivity.HdpSnackbarState(
                SnackbarViewState(
                    message = "",
                    type = SnackbarType.SUCCESS
                )
            )
        )
    }
    activity.hdpSnackbarState = hdpSnackbarHostState

    // Skipped while the dialog state is null. Literal title and message text win over resource
    // IDs, and null is passed when neither is set. The positive button color falls back to Brand.
    activity.hdpDialogState?.run {
        HdpDialog(
            title = this.title ?: this.titleResId?.let { resId -> activity.getString(resId) },
            message = this.message ?: this.messageResId?.let { resId -> activity.getString(resId) },
            positiveButtonText = this.dialogState?.positiveButton?.text,
            negativeButtonText = this.dialogState?.negativeButton?.text,
            onPositiveButtonClick = DialogPositiveAction(
                userMessage = this,
                activity = activity
            ),
            onNegativeButtonClick = DialogNegativeAction(
                userMessage = this,
                activity = activity
            ),
            positiveButtonColor = this.dialogState?.positiveButtonColor ?: FilledButtonColorType.Brand,
        )
    }

    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(
                insets = WindowInsets.systemBars
            ),
        snackbarHost = {
            SnackbarHost(
                hostState = activity.snackbarHostState,
                modifier = Modifier.padding(
                    all = ConstellationTheme.dimen.spacingSmall
                )
            ) {
                // Each snackbar this host shows is drawn by SnackbarHostBody with the activity.
                SnackbarHostBody(activity)
            }
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(
                        paddingValues = innerPadding
                    )
                    .testTag(
                        tag = "HDP_SCREEN_TEST_TAG"
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The start destination must match one of the routes declared below, here the root
                // route.
                NavHost(
                    navController = hdpRootNavController,
                    startDestination = "hdp.root"
                ) {
                    composable(
                        route = "hdp.root"
                    ) {
                        HdpScreen(
                            activity.viewModel,
                            spokeNavController
                        )
                    }
                    composable(
                        route = "hdp.media_gallery"
                    ) {
                        // The previous entry is the one that navigated here. Both gallery inputs
                        // are read from its saved state under these keys and become null if that
                        // entry or the key is missing. Callers must write them before navigating
                        // to this route.
                        val navBackStackEntry = hdpRootNavController.previousBackStackEntry
                        val photoViewerCtaProps =
                            navBackStackEntry?.savedStateHandle?.get<PhotoViewerCtaProps>(
                                "photo_viewer_cta_props"
                            )
                        val mediaTabData: HdpMediaLaunchTabData? =
                            hdpRootNavController.previousBackStackEntry?.savedStateHandle?.get(
                                "HDP_MEDIA_LAUNCH_TAB_DATA"
                            )
                        // Both values are passed on even when null, so the gallery provider
                        // handles their absence.
                        activity.hdpMediaFullScreenGalleryProvider.BuildHdpMediaFullScreenGallery(
                            photoViewerCtaProps,
                            mediaTabData
                        )
                    }
                }
            }
            activity.OnShowBuyAbilityDialog()
        }
    )
}
