package com.galvedex.android.rentalhdp.verifiedsource.ui

import androidx.compose.runtime.Composable

/** Draws the "verified source" badge of a listing's contact. */
interface VerifiedSourceProvider {
    @Composable
    fun BuildVerifiedSource()
}
