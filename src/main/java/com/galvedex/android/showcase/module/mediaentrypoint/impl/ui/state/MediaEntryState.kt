package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state

/**
 * State for the Media Entry Point module.
 * Contains the list of entry point cards with type, label, and background definition.
 */
data class MediaEntryState(
    val entryPoints: List<MediaEntryPoint>,
)
