/*
 * Describes the two kinds of card the carousel can hold: a stage card and a highlighted card.
 * Because the interface is sealed, code that renders items can branch over both kinds
 * exhaustively.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateCompletionTagData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanHighlightedProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType

public sealed interface ZgIlluminateJourneyPlanCarouselItem {
    /**
     * tagData holds the completed and total counts shown in the stage's completion tag.
     */
    public data class ZgIlluminateJourneyPlanStageCarouselItem(
        val stageType: ZgIlluminateJourneyPlanStageType,
        val title: String,
        val description: String,
        val tagData: ZgIlluminateCompletionTagData,
    ) : ZgIlluminateJourneyPlanCarouselItem

    /**
     * Progress and icon may be null. toCarouselItem fills zhlStatusUri from the highlighted
     * stage's ctaUrl.
     */
    public data class ZgIlluminateHighlightedCarouselItem(
        val title: String,
        val description: String,
        val progress: ZgIlluminateJourneyPlanHighlightedProgressState?,
        val zhlStatusUri: String,
        val analyticsTag: String,
        val shouldShowAbad: Boolean,
        val icon: ZgIlluminateIcon?,
    ) : ZgIlluminateJourneyPlanCarouselItem
}
