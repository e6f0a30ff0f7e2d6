package com.galvedex.android.imx.gaussiansplat.rendering

/**
 * Two performance configurations that are compared against each other on the same scene.
 * [toggle] flips between them.
 */
enum class PerformanceProgram {
    Baseline,
    Candidate;

    /**
     * Involution: toggling twice returns the original value, so any number of presses alternates
     * strictly.
     */
    fun toggle(): PerformanceProgram =
        when (this) {
            Baseline -> Candidate
            Candidate -> Baseline
        }
}
