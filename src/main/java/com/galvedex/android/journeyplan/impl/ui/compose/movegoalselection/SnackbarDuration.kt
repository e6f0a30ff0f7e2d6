/*
 * Closed set of snackbar durations; ShortDuration lasts 2000 ms, two seconds.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

sealed class SnackbarDuration private constructor(val durationMillis: Long) {

    object ShortDuration : SnackbarDuration(
        durationMillis = 2000L,
    )
}
