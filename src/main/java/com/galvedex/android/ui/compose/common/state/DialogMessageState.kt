package com.galvedex.android.ui.compose.common.state

import androidx.annotation.DrawableRes

/** A message dialog: its [message], an optional [title] and the [iconResId] shown beside them. */
data class DialogMessageState(
    val message: String,
    val title: String?,
    @DrawableRes val iconResId: Int,
)
