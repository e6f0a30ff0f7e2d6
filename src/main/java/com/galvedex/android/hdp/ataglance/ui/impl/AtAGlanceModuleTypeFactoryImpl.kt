/*
 * Binds into the app scope as the AtAGlanceModuleFactory implementation. Each create call wraps
 * the given state result in a new AtAGlanceModuleImpl with no caching, so two calls with the same
 * result give two separate data-class instances that compare as equal.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceModuleFactory
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * Implementation of factory for converting [AtAGlanceState] into [AtAGlanceModuleImpl].
 */
@ContributesBinding(scope = AppScope::class)
class AtAGlanceModuleTypeFactoryImpl @Inject constructor() : AtAGlanceModuleFactory {
    override fun create(stateResult: HdpUiStateResult<AtAGlanceState>): HdpModuleType {
        return AtAGlanceModuleImpl(stateResult)
    }
}
