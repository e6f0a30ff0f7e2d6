package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * What a Constellation icon button shows: the [icon] drawable, its [contentDescription] for
 * accessibility, and whether the button is [isEnabled].
 */
@Immutable
data class IconButtonState(
    @DrawableRes val icon: Int,
    val contentDescription: String? = null,
    val isEnabled: Boolean = true,
) {
    /** An enabled icon button showing [iconId], for callers that name the drawable `iconId`. */
    constructor(@DrawableRes iconId: Int) : this(icon = iconId, contentDescription = null, isEnabled = true)
}
