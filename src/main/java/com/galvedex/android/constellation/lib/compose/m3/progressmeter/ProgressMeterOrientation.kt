/*
 * Declares the two axes a progress meter can be laid out along.
 */
package com.galvedex.android.constellation.lib.compose.m3.progressmeter

enum class ProgressMeterOrientation {
    HORIZONTAL,
    VERTICAL
}
