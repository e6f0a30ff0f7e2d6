package com.galvedex.android.illuminate.abad

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.abad.actionlauncher.AbadActionLauncher
import com.galvedex.android.illuminate.abad.actionlauncher.AbadIntentWithResultActionLauncher
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract

/**
 * Configuration for ABAD handlers.
 *
 * @property telemetryContract The telemetry contract for tracking ABAD events
 * @property abadProvider The provider that supplies ABAD content and intents
 * @property rememberAbadActionLauncher Composable function to create an ABAD action launcher
 */
data class AbadHandlerConfig(
    val telemetryContract: ZgIlluminateTelemetryContract,
    val abadProvider: AbadProvider,
    val rememberAbadActionLauncher: @Composable (() -> Unit, () -> Unit) -> AbadActionLauncher =
        { onAbadApproved: () -> Unit, onResult: () -> Unit ->
            AbadIntentWithResultActionLauncher.remember(
                abadProvider = abadProvider,
                onAbadApproved = onAbadApproved,
                onResult = onResult,
            )
        },
)
