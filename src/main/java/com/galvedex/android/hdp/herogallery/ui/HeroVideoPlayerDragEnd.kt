package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.video.playback.VideoPlaybackController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs when a drag on the carousel ends: clears the video playback, if there is a controller, and
 * then notifies the caller.
 */
internal class HeroVideoPlayerDragEnd(
    private val scope: CoroutineScope,
    private val videoPlaybackController: Ref.ObjectRef<VideoPlaybackController?>,
    private val onDragEnd: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // The work is launched, so invoke returns before playback is cleared or onDragEnd is
        // called.
        scope.launch {
            // Playback is cleared before onDragEnd runs, both inside one coroutine; with no
            // controller set, only onDragEnd runs.
            videoPlaybackController.element?.clearPlayback()
            onDragEnd()
        }
    }
}
