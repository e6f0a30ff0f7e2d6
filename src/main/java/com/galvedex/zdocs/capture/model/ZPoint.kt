package com.galvedex.zdocs.capture.model

import org.opencv.core.Point

/** A point of an image, in pixels. */
data class ZPoint(val x: Double, val y: Double) {
    constructor(point: Point) : this(point.x, point.y)
}
