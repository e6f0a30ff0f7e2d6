package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state

import androidx.annotation.StringRes
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType

/**
 * A single media entry point card.
 *
 * @property titleResId String resource for the card label
 * @property background Background definition, or null if none
 * @property mediaId Optional media block id
 */
data class MediaEntryPoint(
    val type: MediaEntryPointType,
    @StringRes val titleResId: Int,
    val background: MediaEntryBackground?,
    val mediaId: String? = null,
)
