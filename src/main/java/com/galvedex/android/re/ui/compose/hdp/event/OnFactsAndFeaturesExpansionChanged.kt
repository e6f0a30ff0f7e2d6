/*
 * User event carrying one isExpanded flag, and two instances are equal exactly when their flags
 * match.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal data class OnFactsAndFeaturesExpansionChanged(val isExpanded: Boolean) : HdpUserEvent
