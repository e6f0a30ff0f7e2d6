/*
 * Bundles the ordered module lists, the call-to-action bar state, a banner type and two chip
 * module types into one value, each null by default.
 */
package com.galvedex.android.hdp.modulestate

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState

/**
 * Marked immutable so Compose can treat equal instances as unchanged and skip recomposing.
 */
@Immutable
data class HdpModulesState(
    val orderedModuleTypes: ModuleListState? = null,
    val mediaOrderedModuleTypes: ModuleListState? = null,
    val ctaButtonBarState: CtaButtonBarState? = null,
    val bannerModuleType: BannerModuleType? = null,
    val floatingDataChipModule: HdpModuleType? = null,
    val labHorizontalChipsModule: HdpModuleType? = null,
)
