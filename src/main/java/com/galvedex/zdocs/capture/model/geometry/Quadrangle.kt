package com.galvedex.zdocs.capture.model.geometry

import com.galvedex.zdocs.capture.model.ZPoint

/** A document's outline by its four corners. */
data class Quadrangle(
    val topleft: ZPoint,
    val topRight: ZPoint,
    val bottomRight: ZPoint,
    val bottomLeft: ZPoint,
)
