package com.galvedex.android.illuminate.common.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [content] over the whole screen; back is handed to [backPressHandler], which answers
 * whether it closed the screen.
 */
@Composable
fun FullScreen(
    backPressHandler: () -> Boolean,
    content: @Composable () -> Unit,
) {
    BackHandler { backPressHandler() }
    Box(modifier = Modifier.fillMaxSize()) { content() }
}
