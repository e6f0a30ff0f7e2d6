/*
 * Lists ten tag types: four status-like names, then six color names.
 */
package com.galvedex.android.constellation.lib.compose.m3.tag

/**
 * Types of Tags
 */
enum class TagType {
    CRITICAL,
    INFO,
    SUCCESS,
    WARNING,
    AQUA,
    ORANGE,
    PURPLE,
    GRAY,
    BLUE,
    TEAL
}
