/*
 * Three horizontal alignments; default() returns LEFT and is static for Java.
 */
package com.galvedex.zdocs.document.viewer.models

/**
 * Alignment
 */
enum class HorizontalAlignment {
    LEFT,
    RIGHT,
    CENTER;

    companion object {
        @JvmStatic
        fun default() = LEFT
    }
}
