/*
 * Decides whether data chip content may expand from a bottom sheet's expand progress, switching on
 * above 0.6 and off below 0.1; without a progress lambda it always returns true.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun canExpandDataChipContent(bottomSheetExpandProgress: (() -> Float)? = null): Boolean {
    val cachedExpandRatio = remember { mutableStateOf(false) }
    val isExpanded = remember {
        derivedStateOf {
            bottomSheetExpandProgress?.let {
                // Example: progress 0.3 after 0.7 still yields true, while 0.3 after 0.05 yields
                // false.
                val expandRatio = it.invoke()
                // Between the two thresholds the last cached state is kept.
                if (expandRatio > 0.6f) {
                    cachedExpandRatio.value = true
                } else if (expandRatio < 0.1f) {
                    cachedExpandRatio.value = false
                }

                cachedExpandRatio.value
            } ?: true
        }
    }

    return isExpanded.value
}
