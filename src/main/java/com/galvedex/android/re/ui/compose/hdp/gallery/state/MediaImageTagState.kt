package com.galvedex.android.re.ui.compose.hdp.gallery.state

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.re.ui.compose.state.PaddingState

/**
 * A State Data Model class representing the UI associated with [MediaImage] Tag UI component.
 *
 * @param text - [MediaImageTag] Tag label
 * @param statusIconResId - Status Icon [DrawableRes] Id
 * @param statusIconColorFilterResId - Status Icon ColorFilter [ColorRes] Id
 * @param backgroundColorResId - Background [ColorRes] Id
 * @param fontColorResId - Font [ColorRes] Id
 * @param paddingState - [PaddingState] containing the Tag UI Property values associated with padding.
 * @param tagAlignment - UI enum [TagAlignment] which will be associated with the detailed settings of the
 * [Alignment] for the label below the [MediaImage]
 * @param isClickable - Whether the tag can be clicked.
 * @param infoIconState - Information Icon State upon being configured will indicate if more information
 * should be displayed upon the Tag.
 */
data class MediaImageTagState(
    val text: String,
    val statusIconResId: Int? = R.drawable.ic_cn_circle_filled,
    val statusIconColorFilterResId: Int? = null,
    val backgroundColorResId: Int = R.color.gray_200,
    val fontColorResId: Int = R.color.gray_600,
    val paddingState: PaddingState = PaddingState(),
    val tagAlignment: TagAlignment = TagAlignment.BOTTOM_START,
    val isClickable: Boolean = false,
    val infoIconState: MediaImageTagInfoIconState? = null
)
