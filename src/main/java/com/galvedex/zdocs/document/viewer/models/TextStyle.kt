/*
 * NORMAL is the only style, so default() always returns it.
 */
package com.galvedex.zdocs.document.viewer.models

/**
 * Style
 */
enum class TextStyle {
    NORMAL;

    companion object {
        @JvmStatic
        fun default() = NORMAL
    }
}
