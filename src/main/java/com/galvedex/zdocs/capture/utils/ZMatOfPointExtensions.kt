/*
 * These helpers rescale, order, simplify and convert contour points. sortedPointList orders the
 * vertices by angle around their centroid. sortedPoints2f, toQuadrangle and the perspective
 * transform all depend on that order. connectNearbyEdges reduces a raw contour to a polygon, and
 * toPath draws four points as a closed Android Path.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Path
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.capture.model.ZPoint
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.common.Logger
import org.opencv.core.Core
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import kotlin.math.atan2

fun ZMatOfPoint.scaleTo(ratio: Double) : ZMatOfPoint {
    val (scaledMat, runningTime) = measureTimeMillis {
        val scaledMat = ZMatOfPoint(MatOfPoint())
        val scaleDouble =  Scalar(ratio, ratio)
        // Core.multiply scales per channel: x by the first scalar component and y by the second.
        Core.multiply(matOfPoint, scaleDouble, scaledMat.matOfPoint)
        scaledMat
    }
    Logger.logVerbose("Took $runningTime ms to scale points")
    return scaledMat
}

fun ZMatOfPoint.scaleTo(widthRatio: Double, heightRatio: Double) : ZMatOfPoint {
    val (scaledMat, runningTime) = measureTimeMillis {
        val scaledMat = ZMatOfPoint(MatOfPoint())
        val scaleDouble =  Scalar(widthRatio, heightRatio)
        Core.multiply(matOfPoint, scaleDouble, scaledMat.matOfPoint)
        scaledMat
    }
    Logger.logVerbose("Took $runningTime ms to scale mat")
    return scaledMat
}

fun ZMatOfPoint.sortedPoints2f(): MatOfPoint2f {
    return sortedPointList().toTypedArray().let { MatOfPoint2f(*it) }
}

fun ZMatOfPoint?.toQuadrangle(): Quadrangle? {
    // Returns null for a null contour or any point count other than four.
    if (this == null || this.toArray().size != 4) return null

    val (tl, tr, br, bl) = sortedPoints2f().toList()

    return Quadrangle(
        topleft = ZPoint(tl),
        topRight = ZPoint(tr),
        bottomRight = ZPoint(br),
        bottomLeft = ZPoint(bl)
    )
}

fun ZMatOfPoint.toPath() = Path().also {
    // Needs at least four points, drawn in stored order rather than sorted order.
    val points = this.toArray()
    it.moveTo(points[0].x.toFloat(), points[0].y.toFloat())
    it.lineTo(points[1].x.toFloat(), points[1].y.toFloat())
    it.lineTo(points[2].x.toFloat(), points[2].y.toFloat())
    it.lineTo(points[3].x.toFloat(), points[3].y.toFloat())
    it.lineTo(points[0].x.toFloat(), points[0].y.toFloat())
}

/**
 * Utility method to apply approximation to the contour to smoothen out jagged edges in image
 */
fun ZMatOfPoint.connectNearbyEdges(): MatOfPoint2f {
    val p2f = MatOfPoint2f(*this.matOfPoint.toArray())
    val arcLength = Imgproc.arcLength(p2f, true)
    val approx = MatOfPoint2f()
    // The tolerance is 1% of the perimeter. For example, a perimeter of 2000 lets vertices drift
    // by up to 20 px.
    Imgproc.approxPolyDP(p2f, approx, .01 * arcLength, true)
    return approx
}

// Orders the points by their angle around the centroid
private fun ZMatOfPoint.sortedPointList(): List<Point> {
    // The centroid is the mean of the vertices. For example, (0,0), (10,0), (10,10) and (0,10)
    // give (5,5).
    val cx = toArray().map { it.x }.sum() / toArray().size
    val cy = toArray().map { it.y }.sum() / toArray().size
    // Angles rise from -π to π. With y pointing down, a rough rectangle sorts as top-left,
    // top-right, bottom-right, bottom-left.
    val newP = matOfPoint.toList().sortedBy { p1 ->
        atan2(p1.y - cy, p1.x - cx)
    }
    return newP
}
