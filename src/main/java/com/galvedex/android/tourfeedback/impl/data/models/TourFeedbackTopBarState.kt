/*
 * Holds what a top bar shows: a title computed inside composition, a hub icon, and the callback
 * run when the navigation icon is tapped.
 */
package com.galvedex.android.tourfeedback.impl.data.models

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType

data class TourFeedbackTopBarState(
    val title: @Composable () -> String,
    val icon: ZgIlluminateHubIconType,
    val onNavIconClick: () -> Unit
)
