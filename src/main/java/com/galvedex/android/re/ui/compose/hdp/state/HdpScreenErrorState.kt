/*
 * Pairs string resource ids for an error's message and title; the title id is private, so only the
 * message id is readable outside the class.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import androidx.annotation.StringRes

data class HdpScreenErrorState(
    @StringRes
    val messageStringResId: Int,
    @StringRes
    private val titleStringResId: Int
)
