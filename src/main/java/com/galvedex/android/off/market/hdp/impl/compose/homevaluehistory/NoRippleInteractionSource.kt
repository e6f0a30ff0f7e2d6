package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

// Interaction source that never emits anything, so no ripple or press indication is drawn.
internal class NoRippleInteractionSource : MutableInteractionSource {

    override val interactions: Flow<Interaction> = emptyFlow()

    /**
     * Emitted interactions are discarded, so collectors never see press or focus states.
     */
    override suspend fun emit(interaction: Interaction) {}

    /**
     * Reports success so callers treat every emission as accepted even though it is dropped.
     */
    override fun tryEmit(interaction: Interaction) = true
}
