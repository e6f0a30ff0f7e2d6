/*
 * Opens an ABAD provider's viewer intent as an activity-for-result launch. The companion's
 * remember, called during composition, registers a StartActivityForResult launcher and wraps it
 * and the provider in this class. launchAbadAction asks the provider for the intent and hands it
 * to that launcher, so callbacks are fixed when remember runs, not per launch.
 */
package com.galvedex.android.illuminate.abad.actionlauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galvedex.android.illuminate.abad.AbadMetadata
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadViewerData

/**
 * Calls the ABAD provider to launch the viewer via [com.galvedex.android.illuminate.abad.AbadProvider.getAbadViewerIntent].
 * Result callback with Approved and Rejected options.
 */
class AbadIntentWithResultActionLauncher(
    private val abadProvider: AbadProvider,
    private val activityLauncher: ActivityResultLauncher<Intent>
) : AbadActionLauncher {
    private val onAbadApproved: () -> Unit = {
        // No op. Currently unused.
    }

    /**
     * Callers must pass the same data the provider needs to build the viewer intent; nothing is
     * checked here.
     */
    override fun launchAbadAction(
        context: Context,
        abadViewerData: AbadViewerData,
        abadMetadata: AbadMetadata
    ) {
        val intent =
            abadProvider.getAbadViewerIntent(
                context = context,
                abadViewerData = abadViewerData,
                abadMetadata = abadMetadata
            )
        activityLauncher.launch(intent)
    }

    companion object {
        @Composable
        fun remember(
            abadProvider: AbadProvider,
            onAbadApproved: () -> Unit,
            onResult: () -> Unit
        ): AbadActionLauncher {
            // The launcher has to be registered in composition, which is why this factory is a
            // composable function.
            val launcher =
                rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK counts as approval; any other code, such as a cancel,
                        // skips this call.
                        onAbadApproved()
                    }
                    // Runs for every result code, after onAbadApproved when that applies.
                    onResult()
                }

            // With no keys, the instance built on first composition, holding that first
            // abadProvider, is reused on recomposition.
            return remember {
                AbadIntentWithResultActionLauncher(abadProvider, activityLauncher = launcher)
            }
        }
    }
}
