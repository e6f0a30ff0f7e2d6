package com.galvedex.zdocs.capture.model

import org.opencv.core.Mat

/** An image as an OpenCV matrix. */
class ZMat(
    val mat: Mat
)
