/*
 * Names the capture origins passed between screens as a navigation argument; EMPTY is the default.
 */
package com.galvedex.zdocs.capture.camera

enum class Source {
    CAMERA,
    GALLERY,
    REVIEW,
    EMPTY,
    SINGLE_CAPTURE;
}
