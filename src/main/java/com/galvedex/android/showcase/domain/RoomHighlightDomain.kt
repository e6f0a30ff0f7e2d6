package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The highlighted rooms of the floor plan map, by floor map room id; other rooms are drawn in
 * [defaultHighlightColor].
 */
data class RoomHighlightDomain(
    val highlightMap: Map<String, RoomHighlight>,
    val defaultHighlightColor: HighlightColor,
) : DomainPart
