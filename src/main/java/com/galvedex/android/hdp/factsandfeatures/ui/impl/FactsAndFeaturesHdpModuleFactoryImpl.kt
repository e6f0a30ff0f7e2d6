/*
 * Provides, through the application-scoped dependency graph, the implementation of
 * FactsAndFeaturesHdpModuleFactory. That implementation wraps a facts-and-features UI state result
 * in a FactsAndFeaturesModule, which later decides what to draw.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * The binding is registered under AppScope. The constructor takes no dependencies, so building it
 * needs nothing else from the graph.
 */
@ContributesBinding(AppScope::class)
class FactsAndFeaturesHdpModuleFactoryImpl @Inject constructor() : FactsAndFeaturesHdpModuleFactory {
    /**
     * Each call returns a new module holding the given result as passed. Loading and Error results
     * are not filtered here; the module handles them when it composes.
     */
    override fun create(state: HdpUiStateResult<FactsAndFeaturesState>): HdpModuleType =
        FactsAndFeaturesModule(state)
}
