package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state

import androidx.annotation.ColorRes

/**
 * Background type for a media entry point card.
 */
sealed interface MediaEntryBackground {
    /** Vector background given by a URL, with an optional border colour resource. */
    data class Vector(
        val url: String,
        @ColorRes val borderResId: Int?,
    ) : MediaEntryBackground

    /** Background defined by an image URL. */
    data class Image(val url: String) : MediaEntryBackground
}
