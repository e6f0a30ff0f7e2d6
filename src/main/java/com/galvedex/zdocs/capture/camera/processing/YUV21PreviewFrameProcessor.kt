/*
 * Converts YUV preview frames to RGB with a RenderScript intrinsic, finds the largest edge, and
 * returns it as a Path scaled to the view width. findEdgePath records the frame size, then calls
 * findEdgeFromFrame, which uses bitmapFromData. bitmapFromData writes every frame into the same
 * lazily created allocations and bitmap. Those buffers are sized from the first frame, so later
 * frames must keep that size. When detection fails, the last edge is still returned for a short
 * time.
 */
package com.galvedex.zdocs.capture.camera.processing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB

import androidx.annotation.VisibleForTesting

import com.galvedex.zdocs.capture.exceptions.NoEdgeDetectedException
import com.galvedex.zdocs.capture.utils.EdgeAccuracy
import com.galvedex.zdocs.capture.utils.findLargestEdge
import com.galvedex.zdocs.capture.utils.rotateBy
import com.galvedex.zdocs.capture.utils.toMat
import com.galvedex.zdocs.capture.utils.scaleTo
import com.galvedex.zdocs.capture.utils.toPath

import io.reactivex.rxjava3.core.Maybe

import kotlin.Pair

/**
 * Converts frame data in YUV format to an RGB [Bitmap] and finds the largest edge in it.
 */
class YUV21PreviewFrameProcessor(private val context: Context) : PreviewFrameProcessor {

    /**
     * These are written at the start of each frame, but each lazy buffer reads them only once,
     * when it is first accessed.
     */
    private var cameraPreviewWidth = 0
    private var cameraPreviewHeight = 0
    /**
     * This is updated only when an edge is found, so timeDiff measures the time since the last
     * detection, not since the last frame.
     */
    private var previousFrameTime = 0L
    private var previousEdge: Path? = null

    private val renderScript: RenderScript by lazy { RenderScript.create(context) }

    /**
     * The input allocation is bound once at creation, so touching this intrinsic also creates
     * processingInputAllocation.
     */
    private val yuvToRgbIntrinsic: ScriptIntrinsicYuvToRGB by lazy {
        ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript)).also {
            it.setInput(processingInputAllocation)
        }
    }
    private val processingInputAllocation: Allocation by lazy {
        // The buffer holds 12 bits per pixel. For example, 640x480 gives 307200 * 3 / 2 = 460800
        // bytes.
        val yuvBufferSize = (cameraPreviewWidth * cameraPreviewHeight) * 3 / 2
        Allocation.createSized(
            renderScript,
            Element.U8(renderScript),
            yuvBufferSize
        )
    }

    private val processingOutputAllocation: Allocation by lazy {
        // The output allocation is backed by bitmapResult, so copyTo fills the same bitmap on
        // every call.
        Allocation.createFromBitmap(renderScript, bitmapResult)
    }

    /**
     * ARGB_8888 gives four bytes per pixel, which matches the U8_4 element the intrinsic outputs.
     */
    private val bitmapResult: Bitmap by lazy {
        Bitmap.createBitmap(cameraPreviewWidth, cameraPreviewHeight, Bitmap.Config.ARGB_8888)
    }

    override fun findEdgePath(
        frameData: ByteArray,
        frameSize: Pair<Int, Int>,
        viewWidth: Int,
        frameTime: Long
    ): Maybe<Path> {
        // defer postpones all the work, including the state updates, until subscription, so
        // nothing runs if the Maybe is never subscribed.
        return Maybe.defer {
            val (frameWidth, frameHeight) = frameSize
            cameraPreviewWidth = frameWidth
            cameraPreviewHeight = frameHeight
            // Display the previous edge if new one is not detected
            val timeDiff = frameTime - previousFrameTime
            val edgePath = findEdgeFromFrame(frameData, frameHeight, viewWidth)

            if (edgePath != null) {
                previousEdge = edgePath
                previousFrameTime = frameTime
                Maybe.just(edgePath)
            } else if (previousEdge != null && timeDiff < 250) {
                // Suppose the last edge was found at time 1000. A miss at 1200 gives a timeDiff of
                // 200, so the old edge is returned. A miss at 1300 gives 300, so the code falls
                // through to the error.
                Maybe.just(previousEdge!!)
            } else {
                previousEdge = null
                // Throwing inside defer reaches the subscriber as onError. Clearing previousEdge
                // makes every later miss an error until a new edge is found.
                throw NoEdgeDetectedException()
            }
        }
    }

    private fun findEdgeFromFrame(data: ByteArray, actualHeight: Int, targetWidth: Int): Path? {
        val bitmapFromData = bitmapFromData(data)
        val sourceMat = bitmapFromData
            .toMat()
            .rotateBy(0)
        // This is null when no edge is found, and the null then passes through as the method's
        // result.
        val normalizedPoints = sourceMat.findLargestEdge(EdgeAccuracy.MEDIUM)
        // The points are scaled by the view width divided by the frame height. For example, 1080 /
        // 720.0 gives 1.5.
        return normalizedPoints
            ?.scaleTo(targetWidth / actualHeight.toDouble())
            ?.toPath()
    }

    @VisibleForTesting
    internal fun bitmapFromData(data: ByteArray): Bitmap {
        // The data length must match the allocation size fixed by the first frame. The steps must
        // run in this order: copy in, convert, then copy out.
        processingInputAllocation.copyFrom(data)
        yuvToRgbIntrinsic.forEach(processingOutputAllocation)
        processingOutputAllocation.copyTo(bitmapResult)
        // The same bitmap instance is returned on every call and is overwritten by the next frame.
        return bitmapResult
    }

    companion object
}
