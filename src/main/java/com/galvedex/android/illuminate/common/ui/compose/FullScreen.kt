package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import java.util.UUID

/**
 * Shows [content] full screen in its own window over the caller's while this is in composition;
 * back closes it when [backPressHandler] answers true.
 */
@Composable
fun FullScreen(
    backPressHandler: () -> Boolean,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val parentContext = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    val layout = remember {
        FullScreenLayout(view, UUID.randomUUID(), parentContext, backPressHandler) { currentContent.value() }
    }
    layout.updateShouldDismissOnBackPress(backPressHandler)
    DisposableEffect(layout) {
        layout.show()
        onDispose { layout.dismiss() }
    }
}
