/*
 * Three vertical alignments; default() returns TOP and is static for Java callers.
 */
package com.galvedex.zdocs.document.viewer.models

/**
 * Alignment
 */
enum class VerticalAlignment {
    TOP,
    BOTTOM,
    MIDDLE;

    companion object {
        @JvmStatic
        fun default() = TOP
    }
}
