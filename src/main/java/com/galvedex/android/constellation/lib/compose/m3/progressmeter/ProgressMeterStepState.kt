/*
 * Declares four progress meter step states; the enum carries no data.
 */
package com.galvedex.android.constellation.lib.compose.m3.progressmeter

enum class ProgressMeterStepState {
    CURRENT_STEP,
    COMPLETE,
    INCOMPLETE,
    NOT_STARTED
}
