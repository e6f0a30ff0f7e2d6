package com.galvedex.android.hdp.framework.ui

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The ordered modules one list of a home details page renders.
 */
@Immutable
data class ModuleListState(val modules: List<HdpModuleType>) {
    /** The modules in render order; same list as [modules]. */
    val moduleList: List<HdpModuleType>
        get() = modules
}
