package com.galvedex.android.imx.ui.state

/**
 * Represents the state of a single piece of media, including its content and its loading status.
 * @param id A unique identifier.
 * @param url The remote source for the media.
 * @param loadState The current loading state of the media.
 * @param contentDescription Optional human-readable description of the media for accessibility.
 * @param mediaAttributionIconRes Optional icon resource of the media attribution.
 */
data class MediaState(
    val id: String,
    val url: String,
    val loadState: MediaLoadState = MediaLoadState.Initial,
    val contentDescription: String? = null,
    val mediaAttributionIconRes: Int? = null
)
