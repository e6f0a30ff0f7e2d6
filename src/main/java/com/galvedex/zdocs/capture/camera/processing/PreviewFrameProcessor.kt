package com.galvedex.zdocs.capture.camera.processing

import android.graphics.Path

import io.reactivex.rxjava3.core.Maybe

import kotlin.Pair

/**
 * Processes the frame data from camera preview and
 * finds the path of the detected edge if any.
 */
interface PreviewFrameProcessor {

    /**
     * Emits the edge path scaled to viewWidth, or an error when no edge is found.
     */
    fun findEdgePath(
        frameData: ByteArray,
        frameSize: Pair<Int, Int>,
        viewWidth: Int,
        frameTime: Long
    ): Maybe<Path>
}
