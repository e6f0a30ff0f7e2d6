package com.galvedex.android.hdp.framework.ui.toolbar.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How a toolbar event shows: its label and icon (an item without [drawableResId] shows only as
 * overflow text), the icon used on dark content, and an optional informational popup text.
 */
data class ToolbarMenuItem(
    @StringRes val textResId: Int,
    @DrawableRes val drawableResId: Int? = null,
    @DrawableRes val altDarkDrawableResId: Int? = null,
    val isDisabledInOverflowMenu: Boolean = false,
    val getInformationalPopupTextResId: (() -> Int)? = null,
    val textStringOverride: String? = null
)
