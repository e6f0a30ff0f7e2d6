/*
 * Shows a themed snackbar whose style follows a GtaCoreMessagePresentationStyle. TmpSnackbar lays
 * out a transparent Scaffold whose only content is an empty spacer, so what appears comes from the
 * snackbar slot, which the caller drives through its SnackbarHostState. The extension below turns
 * each presentation style into the matching SnackbarType.
 */
package com.galvedex.android.touring.tmp.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

@Composable
fun TmpSnackbar(
    snackbarHostState: SnackbarHostState,
    presentationStyle: GtaCoreMessagePresentationStyle,
    message: String
) {
    ConstellationThemedSurface {
        Scaffold(
            snackbarHost = {
                val modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall)
                SnackbarHost(hostState = snackbarHostState, modifier = modifier) {
                    // The text comes from the message parameter rather than from the host's
                    // current SnackbarData, so that data only decides when the snackbar shows and
                    // what dismissal clears.
                    StyledSnackbar(
                        type = presentationStyle.snackbarType(),
                        message = message,
                        onDismiss = remember(it) { { it.dismiss() } }
                    )
                }
            },
            containerColor = ConstellationTheme.colors.transparent
        ) {
            Spacer(Modifier.padding(it))
        }
    }
}

/**
 * This is a when expression with no else branch, so a new presentation style will not compile
 * until it is mapped here; note that ERROR becomes CRITICAL.
 */
internal fun GtaCoreMessagePresentationStyle.snackbarType() = when (this) {
    GtaCoreMessagePresentationStyle.SUCCESS -> SnackbarType.SUCCESS
    GtaCoreMessagePresentationStyle.WARNING -> SnackbarType.WARNING
    GtaCoreMessagePresentationStyle.ERROR -> SnackbarType.CRITICAL
    GtaCoreMessagePresentationStyle.INFO -> SnackbarType.INFO
}
