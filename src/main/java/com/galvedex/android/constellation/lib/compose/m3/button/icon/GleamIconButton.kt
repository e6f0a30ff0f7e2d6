package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * An icon button slot with an optional gleam (a small badge such as a count) pinned to its top
 * end corner. [content] is centered and drawn in the neutral icon color; clicks and size come
 * from [modifier].
 */
@Composable
fun GleamIconButton(
    modifier: Modifier = Modifier,
    gleam: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CompositionLocalProvider(LocalContentColor provides Constellation.color.icon.neutral) {
            content()
        }
        if (gleam != null) {
            Box(modifier = Modifier.align(Alignment.TopEnd)) { gleam() }
        }
    }
}
