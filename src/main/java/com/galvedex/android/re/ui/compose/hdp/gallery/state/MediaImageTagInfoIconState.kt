/*
 * Holds a tag's info icon resource, optional color filter resource, and info title and message
 * text.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery.state

data class MediaImageTagInfoIconState(
    val iconResId: Int,
    val iconColorFilterResId: Int?,
    val infoTitleText: String,
    val infoMessageText: String
)
