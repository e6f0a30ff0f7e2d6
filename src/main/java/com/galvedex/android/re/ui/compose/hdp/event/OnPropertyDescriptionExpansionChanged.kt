package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** User event to expand or collapse the property description section. */
data class OnPropertyDescriptionExpansionChanged(
    val isExpanded: Boolean,
) : HdpUserEvent
