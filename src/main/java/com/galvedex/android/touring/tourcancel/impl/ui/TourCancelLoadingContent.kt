/*
 * Loading view for the tour-cancel screen, passing the optional modifier straight to the shared
 * spinner.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner

@Composable
fun TourCancelLoadingContent(modifier: Modifier = Modifier) {
    ZgIlluminateLoadingSpinner(modifier)
}
