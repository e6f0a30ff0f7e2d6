package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * A hub that opens a spoke: its [hubModule] under its [title], the link ([spokeClickLinkType]) that
 * opens the spoke [spokeId], and the spoke's modules. Title, link and spoke exist only for a loaded
 * state; a failed state ([isError]) draws no hub.
 */
class HdpSpokeModuleState(
    val hubModule: HdpModuleType,
    val title: (@Composable () -> Unit)?,
    val spokeId: String,
    val isNested: Boolean,
    val spokeClickLinkType: HdpHubContainerExpansionLinkType.Custom?,
    val spokeModuleList: ModuleListState?,
    val isError: Boolean,
) {
    companion object {
        /** [title] gets the loaded result and the spoke's state ([spokeUiState]). */
        fun <T> create(
            stateResult: HdpUiStateResult<T>,
            title: (HdpUiStateResult.Success<T>, T) -> @Composable () -> Unit,
            spokeId: String,
            isNested: Boolean,
            spokeClickLinkType: HdpHubContainerExpansionLinkType.Custom?,
            spokeHubModuleFactory: HdpModuleTypeFactory<HdpUiStateResult<T>>,
            spokeUiState: (HdpUiStateResult.Success<T>) -> T,
            spokeModuleList: (HdpUiStateResult.Success<T>) -> ModuleListState,
        ): HdpSpokeModuleState {
            val success = stateResult as? HdpUiStateResult.Success<T>
            return HdpSpokeModuleState(
                hubModule = spokeHubModuleFactory.create(stateResult),
                title = success?.let { title(it, spokeUiState(it)) },
                spokeId = spokeId,
                isNested = isNested,
                spokeClickLinkType = spokeClickLinkType.takeIf { success != null },
                spokeModuleList = success?.let(spokeModuleList),
                isError = stateResult is HdpUiStateResult.Error,
            )
        }
    }
}
