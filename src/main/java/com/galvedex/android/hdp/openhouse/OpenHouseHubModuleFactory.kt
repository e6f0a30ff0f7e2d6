package com.galvedex.android.hdp.openhouse

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * The open house module of the hub-and-spoke page, drawn on a hub card. Null unless the state is
 * built and lists a showing, so no empty card is shown.
 */
class OpenHouseHubModuleFactory @Inject constructor(
    private val openHouseHdpModuleFactory: OpenHouseHdpModuleFactory,
) {
    fun create(state: HdpUiStateResult<OpenHouseState>): HdpModuleType? =
        (state as? HdpUiStateResult.Success)?.takeIf { !it.uiState.entries.isNullOrEmpty() }
            ?.let { openHouseHdpModuleFactory.create(it).hubify() }
}
