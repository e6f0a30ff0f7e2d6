/*
 * Step labels plus an optional index of the active step.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpProgressStepperModuleData(
    val steps: List<String>,
    val activeStepIndex: Int?
) : ZgTourTmpModuleData
