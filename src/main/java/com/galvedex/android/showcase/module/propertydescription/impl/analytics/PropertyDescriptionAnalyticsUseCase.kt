/*
 * Translates property description analytics events into recorder calls. It is one handler in a set
 * of ShowcaseAnalyticsUseCase bindings and takes only PropertyDescriptionAnalyticsEvent instances,
 * returning false for any other event. An impression maps to one fixed envelope, trigger and
 * semantic triple. An expansion change keeps one envelope and trigger and varies only the semantic
 * info by direction.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.propertydescription.impl.analytics.datablocks.PropertyDescriptionEnvelopeInfo
import com.galvedex.android.showcase.module.propertydescription.impl.analytics.datablocks.PropertyDescriptionSemanticInfo
import com.galvedex.android.showcase.module.propertydescription.impl.analytics.datablocks.PropertyDescriptionTriggerInfo
import javax.inject.Inject

/**
 * Anvil binds this class into the ShowcaseAnalyticsUseCase multibinding for AppScope rather than
 * under its own type, so callers reach it through that collection.
 */
@ContributesMultibinding(boundType = ShowcaseAnalyticsUseCase::class, scope = AppScope::class)
class PropertyDescriptionAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
) : ShowcaseAnalyticsUseCase {

    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ): Boolean {
        // The check smart-casts event to the sealed type, which lets the when below be exhaustive
        // over its two subtypes.
        if (event !is PropertyDescriptionAnalyticsEvent) return false

        when (event) {
            is PropertyDescriptionAnalyticsEvent.OnPropertyDescriptionDisplayed -> recorder.recordEvent(
                envelopeInfo = PropertyDescriptionEnvelopeInfo.SHOWCASE_HDP_PROPERTY_DESCRIPTION_IMPRESSION,
                triggerInfo = PropertyDescriptionTriggerInfo.SHOWCASE_HDP_PROPERTY_DESCRIPTION_IMPRESSION,
                semanticInfo = PropertyDescriptionSemanticInfo.SHOWCASE_HDP_PROPERTY_DESCRIPTION_IMPRESSION,
                showcaseAnalyticsDetails = showcaseAnalyticsDetails
            )
            is PropertyDescriptionAnalyticsEvent.OnPropertyDetailsDescriptionExpansionChanged -> {
                // For example, isExpanded = true records SHOW_MORE and false records SHOW_LESS.
                // Both use the SHOW_MORE_OR_LESS envelope and trigger.
                val semanticInfo = if (event.isExpanded) PropertyDescriptionSemanticInfo.SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_MORE
                else PropertyDescriptionSemanticInfo.SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_LESS
                recorder.recordEvent(
                    envelopeInfo = PropertyDescriptionEnvelopeInfo.SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_MORE_OR_LESS,
                    triggerInfo = PropertyDescriptionTriggerInfo.SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_MORE_OR_LESS,
                    semanticInfo = semanticInfo,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails
                )
            }
        }
        // Both subtypes reach this line, so every PropertyDescriptionAnalyticsEvent is reported as
        // handled once recordEvent returns.
        return true
    }
}
