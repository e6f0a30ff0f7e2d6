/*
 * Declares how a possibly null PropertyDomain is mapped to an HdpUiStateResult holding an
 * AtAGlanceState, without suspending.
 */
package com.galvedex.android.showcase.module.ataglance

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface ShowcaseAtAGlanceStateBuilder {
    fun build(propertyDomain: PropertyDomain?): HdpUiStateResult<AtAGlanceState>
}
