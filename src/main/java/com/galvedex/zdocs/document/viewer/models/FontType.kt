/*
 * Four font families, with default() returning SANS_SERIF as the fallback.
 */
package com.galvedex.zdocs.document.viewer.models

/**
 * Font
 */
enum class FontType {
    SERIF,
    SANS_SERIF,
    MONOSPACED,
    CURSIVE;

    companion object {
        @JvmStatic
        fun default() = SANS_SERIF
    }
}
