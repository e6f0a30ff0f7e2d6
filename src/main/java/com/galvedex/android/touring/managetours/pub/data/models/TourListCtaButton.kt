/*
 * Describes a call-to-action button on the tour list: its label, an optional icon and where that
 * icon sits, a button style, a navigation action and analytics metadata.
 */
package com.galvedex.android.touring.managetours.pub.data.models

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * If callers omit them, the icon goes at the end and the style is primary. Metadata is private, so
 * other code cannot read it, but it still counts in equals and hashCode.
 */
data class TourListCtaButton(
    val action: ZgIlluminateHubNavAction?,
    val icon: ZgIlluminateHubIconType?,
    val iconPosition: TourListCtaButtonIconPosition = TourListCtaButtonIconPosition.END,
    val label: ZgIlluminateHubDynamicText?,
    private val metadata: TouringMetadata?,
    val style: ZgIlluminateButtonStyle = ZgIlluminateButtonStyle.PRIMARY,
)
