/*
 * These extensions turn a camera frame held in a ZMat into a straightened document image.
 * findLargestEdge converts to grayscale, runs Canny with Otsu-derived thresholds, simplifies each
 * outer contour and returns the largest four-cornered one. fixPerspective then warps the frame so
 * that quadrilateral fills a rectangle, and toBitmap hands the result to Android. Most steps write
 * into a fresh Mat, so the input is left untouched.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Bitmap
import com.galvedex.zdocs.capture.model.ZMat
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.common.Logger
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

fun ZMat.grayscale(): ZMat {
    // The pair holds the block's result and its elapsed milliseconds, which are only logged.
    val (grayscaleZMat, runningTime) = measureTimeMillis {
        val grayscaleZMat = ZMat(org.opencv.core.Mat())
        Imgproc.cvtColor(mat, grayscaleZMat.mat, Imgproc.COLOR_RGB2GRAY);
        grayscaleZMat
    }
    Logger.logVerbose("Took $runningTime ms to grayscale")
    return grayscaleZMat
}
fun ZMat.rotateBy(rotateCode: Int): ZMat {
    val (rotatedZMat, runningTime) = measureTimeMillis {
        val rotatedZMat = ZMat(org.opencv.core.Mat())
        Core.rotate(mat, rotatedZMat.mat, rotateCode)
        rotatedZMat
    }
    Logger.logVerbose("Took $runningTime ms to rotate ZMat")
    return rotatedZMat
}

fun ZMat.blackAndWhite() = ZMat(org.opencv.core.Mat()).also {
    // Each pixel becomes 255 if it exceeds its 31x31 neighbourhood mean minus 5, else 0.
    Imgproc.adaptiveThreshold(
        mat,
        it.mat,
        255.0,
        Imgproc.ADAPTIVE_THRESH_MEAN_C,
        Imgproc.THRESH_BINARY,
        31,
        5.0
    )
}

fun ZMat.findLargestEdge(accuracy: EdgeAccuracy): ZMatOfPoint? {
    // The area comes from this frame, not from the grayscale copy, which has the same size.
    val imageSize = this.mat.size().area()
    return this.grayscale().findAllEdges(accuracy)
        .map { it.connectNearbyEdges() }
        .filter { it.size(0) == 4 }
        .filter { Imgproc.contourArea(it) / imageSize >= 0.1f }
        .sortedByDescending { Imgproc.contourArea(it) }
        .firstOrNull()?.let { ZMatOfPoint(MatOfPoint(*it.toArray())) }
}

private fun ZMat.findAllEdges(accuracy: EdgeAccuracy): Sequence<ZMatOfPoint> {
    val (edges, runningTime) = measureTimeMillis {

        val edged = org.opencv.core.Mat()

        // Otsu's threshold value of the grayscaled image is used to derive the lower and upper Canny thresholds
        val median = Imgproc.threshold(mat, edged, 0.0, 255.0, Imgproc.THRESH_BINARY or Imgproc.THRESH_OTSU)
        val lower = 0.5 * median
        val upper = 1.5 * median
        Imgproc.Canny(mat, edged, lower, upper, accuracy.apertureSize)

        val contours = arrayListOf<MatOfPoint>()
        // RETR_EXTERNAL keeps outer contours only, and CHAIN_APPROX_SIMPLE reduces straight runs
        // to their end points.
        Imgproc.findContours(edged, contours, org.opencv.core.Mat(), Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)

        contours.asSequence().map { ZMatOfPoint(it) }
    }
    Logger.logVerbose("Took $runningTime ms to find all edges")
    return edges
}

fun ZMat.fixPerspective(mapOfPoint: ZMatOfPoint?): ZMat {
    // A null quadrilateral leaves the frame unwarped.
    return if (mapOfPoint != null) {
        this.fourPointTransform(mapOfPoint) ?: this
    } else this

}

fun ZMat.toBitmap(): Bitmap {
    // Same width and height as the Mat, which matToBitmap requires.
    val bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(mat, bitmap)
    return bitmap
}

/**
 * Four point transform takes an image represented by [ZMat] and a box in the image represented by [ZMatOfPoint]
 * and outputs a new image which represents the contents of the defined box that has been rectified with top left corner
 * at the origin.
 */
private fun ZMat.fourPointTransform(point: ZMatOfPoint): ZMat? {
    // Corners come back in tl, tr, br, bl order, and the destination rectangle below must match
    // that order.
    val rect = point.sortedPoints2f()

    val tl = rect[0, 0]
    val tr = rect[1, 0]
    val br = rect[2, 0]
    val bl = rect[3, 0]

    val widthA = sqrt(((br[0] - bl[0]).pow(2.0)) + ((br[1] - bl[1]).pow(2.0)))
    val widthB = sqrt(((tr[0] - tl[0]).pow(2.0)) + ((tr[1] - tl[1]).pow(2.0)))
    val heightA = sqrt(((tr[0] - br[0]).pow(2.0)) + ((tr[1] - br[1]).pow(2.0)))
    val heightB = sqrt(((tl[0] - bl[0]).pow(2.0)) + ((tl[1] - bl[1]).pow(2.0)))

    // The longer of each pair of opposite edges sets the output size, so content is not shrunk.
    val maxWidth = max(widthA, widthB)
    val maxHeight = max(heightA, heightB)

    val destinationRect = MatOfPoint2f(
        Point(0.0, 0.0),
        Point(maxWidth - 1, 0.0),
        Point(maxWidth - 1, maxHeight - 1),
        Point(0.0, maxHeight - 1))

    val perspectiveMatrix = Imgproc.getPerspectiveTransform(rect, destinationRect)

    return ZMat(org.opencv.core.Mat()).also {
        // The output is maxWidth by maxHeight, with the box's top-left corner at the origin.
        Imgproc.warpPerspective(mat, it.mat, perspectiveMatrix, Size(maxWidth, maxHeight))
    }


}
