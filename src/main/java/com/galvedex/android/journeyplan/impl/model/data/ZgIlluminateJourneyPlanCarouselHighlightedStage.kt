/*
 * Holds one highlighted carousel stage. Title and description override JourneyPlanCarouselStage.
 * The four strings and the flag are required, and icon and progress may be null. Moshi and
 * Parcelize supply the JSON and parcel code.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonClass
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class ZgIlluminateJourneyPlanCarouselHighlightedStage(
    public override val title: String,
    public override val description: String,
    public val ctaUrl: String,
    public val analyticsTag: String,
    public val iconType: ZgIlluminateIcon?,
    public val progress: ZgIlluminateJourneyPlanHighlightedProgressState?,
    public val shouldShowAbad: Boolean
) : JourneyPlanCarouselStage
