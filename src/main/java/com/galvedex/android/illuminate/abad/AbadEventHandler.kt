/*
 * Watches a flow of ZgIlluminate event states and, for each non-null result, looks up whether its
 * Abad document was seen and marks the content to match. Only an unseen document logs an
 * AbadWasShown event and launches the Abad action, whose launcher is built with callbacks for
 * marking approval and consuming the event.
 */
package com.galvedex.android.illuminate.abad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.telemetry.common.ZgIlluminateCommonTelemetry
import kotlinx.coroutines.flow.StateFlow

/**
 * Handle event from a flow.
 */
@Composable
fun <T> AbadEventHandler(
    abadEventFlow: StateFlow<ZgIlluminateEventState<AbadState<T>>?>,
    abadHandlerConfig: AbadHandlerConfig,
) {
    val abadEventState = abadEventFlow.collectAsState().value
    // With a null state the composable returns early, before it reads the context or remembers a
    // launcher.
    if (abadEventState == null) {
        return
    }
    val context = LocalContext.current
    val content = abadEventState.result
    val abadActionLauncher = abadHandlerConfig.rememberAbadActionLauncher(
        content::markAsApproved,
        abadEventState.consume
    )
    // Keyed on the result, so the document lookup reruns only when a new result object arrives,
    // not on every recomposition.
    LaunchedEffect(abadEventState.result) {
        val abadDocumentTextAndHasReadStatus =
            abadHandlerConfig.abadProvider.getAbadDocumentTextAndHasReadStatus(context)

        if (abadDocumentTextAndHasReadStatus.seenStatus == AbadSeenStatus.SEEN) {
            content.markAsAlreadySeen()
        }

        if (abadDocumentTextAndHasReadStatus.seenStatus == AbadSeenStatus.NOT_SEEN) {
            content.markAsNotAlreadySeen()
            abadHandlerConfig.telemetryContract.logEvent(
                ZgIlluminateCommonTelemetry.Event.AbadWasShown(content.metadata.featureType)
            )
            abadActionLauncher.launchAbadAction(
                context,
                abadDocumentTextAndHasReadStatus,
                content.metadata
            )
        }
    }
}
