package com.galvedex.android.hdp.framework.ui.toolbar

import kotlinx.coroutines.CoroutineScope

// Reports the persisted tooltip state as true when launched
internal class ToolbarIconTooltipAutoShow(
    private val persistedTooltipStateChange: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the state is reported as true once per launch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        persistedTooltipStateChange(true)
    }
}
