/*
 * Declares the facts-and-features module factory. Its input is an HdpUiStateResult of
 * FactsAndFeaturesState, not a bare state like the description factory's input.
 */
package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface FactsAndFeaturesHdpModuleFactory :
    HdpModuleTypeFactory<HdpUiStateResult<FactsAndFeaturesState>>
