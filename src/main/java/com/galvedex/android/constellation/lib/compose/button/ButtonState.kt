package com.galvedex.android.constellation.lib.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * What an older (Material 2) Constellation button shows: its [text], an optional leading [icon],
 * whether it is [enabled], and whether its action is [inProgress] (shown as a spinner).
 */
@Immutable
data class ButtonState(
    val text: String,
    @DrawableRes val icon: Int? = null,
    val enabled: Boolean = true,
    val inProgress: Boolean = false,
)
