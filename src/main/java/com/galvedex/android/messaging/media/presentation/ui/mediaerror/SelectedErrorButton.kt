/*
 * Which button of a media error prompt was chosen, with NONE meaning no choice.
 */
package com.galvedex.android.messaging.media.presentation.ui.mediaerror

enum class SelectedErrorButton {
    PRIMARY,
    SECONDARY,
    NONE
}
