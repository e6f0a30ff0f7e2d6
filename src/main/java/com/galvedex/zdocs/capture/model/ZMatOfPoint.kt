/*
 * Wraps an OpenCV MatOfPoint and exposes its points as a ZPoint array.
 */
package com.galvedex.zdocs.capture.model

import org.opencv.core.MatOfPoint

class ZMatOfPoint(
    val matOfPoint: MatOfPoint
) {
    fun toArray() = matOfPoint.toArray().map { ZPoint(it) }.toTypedArray()
}
