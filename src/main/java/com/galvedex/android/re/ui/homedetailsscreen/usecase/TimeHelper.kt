/*
 * Wraps the system clock so callers read the current time through one object.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object TimeHelper {
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
