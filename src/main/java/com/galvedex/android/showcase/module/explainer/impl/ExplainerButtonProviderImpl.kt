/*
 * Adapts an ExplainerState to ExplainerButtonProvider by rendering ExplainerButton with it. As a
 * data class, providers holding equal states compare equal.
 */
package com.galvedex.android.showcase.module.explainer.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.explainer.ExplainerButtonProvider
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.impl.ui.ExplainerButton

data class ExplainerButtonProviderImpl(
    private val state: ExplainerState,
) : ExplainerButtonProvider {
    /**
     * Passes the caller's handler and modifier straight through, while the state stays fixed from
     * construction.
     */
    @Composable
    override fun BuildExplainerButton(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier) {
        ExplainerButton(state, eventHandler, modifier)
    }
}
