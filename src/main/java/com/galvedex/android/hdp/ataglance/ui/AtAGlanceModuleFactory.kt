package com.galvedex.android.hdp.ataglance.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Factory for converting [AtAGlanceState] into [AtAGlanceModule].
 */
interface AtAGlanceModuleFactory : HdpModuleTypeFactory<HdpUiStateResult<out AtAGlanceState>>
