/*
 * Six text colors; default() gives BLACK and is callable statically from Java.
 */
package com.galvedex.zdocs.document.viewer.models

/**
 * Color
 */
enum class TextColor {
    BLACK,
    BLUE,
    WHITE,
    YELLOW,
    GREEN,
    RED;

    companion object {
        @JvmStatic
        fun default() = BLACK
    }
}
