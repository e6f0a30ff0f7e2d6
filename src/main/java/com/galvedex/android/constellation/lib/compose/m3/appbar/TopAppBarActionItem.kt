package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.annotation.DrawableRes

/**
 * An action at the end of a [StyledTopAppBar]: an icon button when [icon] is given (with [text]
 * as its content description), otherwise a text button labelled [text]. [onClick] runs on tap.
 */
data class TopAppBarActionItem(
    val text: String,
    @DrawableRes val icon: Int? = null,
    val onClick: () -> Unit,
)
