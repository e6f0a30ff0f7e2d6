/*
 * Holds one checklist subsection: an optional heading and its item texts, which are empty when the
 * source had none.
 */
package com.galvedex.android.tourchecklist.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

data class TourChecklistSubsection(
    val heading: ZgIlluminateHubDynamicText?,
    val items: List<ZgIlluminateHubDynamicText>
)
