package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

/**
 * Represents how long the snackbar should remain on screen for.
 */
public sealed class SnackbarDuration(public val durationMillis: Long) {
    /** Short duration. */
    public object ShortDuration : SnackbarDuration(2000)
}
