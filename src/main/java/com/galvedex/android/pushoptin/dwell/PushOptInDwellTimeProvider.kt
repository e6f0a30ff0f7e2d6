package com.galvedex.android.pushoptin.dwell

import androidx.compose.runtime.Composable

/**
 * Offers the push opt-in once a person has stayed on a screen for a while.
 */
interface PushOptInDwellTimeProvider {
    @Composable
    fun Content()
}
