/*
 * Maps three accuracy levels to the Sobel aperture size given to Canny.
 */
package com.galvedex.zdocs.capture.utils

enum class EdgeAccuracy(val apertureSize: Int) {
    LOW(3), MEDIUM(5), HIGH(7)
}
