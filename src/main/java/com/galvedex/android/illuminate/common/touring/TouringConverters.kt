package com.galvedex.android.illuminate.common.touring

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.FontWeightType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTextTokenIndices
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment

/** A page's metadata; the tour list asks for no events, so it carries none. */
fun convert(fragment: TourViewMetadataEventsFragment): TouringMetadata = TouringMetadata(events = null)

/** A module's metadata; the tour list asks for no events, so it carries none. */
fun convert(fragment: TourViewModuleMetadataEventsFragment): TouringMetadata = TouringMetadata(events = null)

/** A plain server text, with no spans. */
fun String.toHubDynamicText(): ZgIlluminateHubDynamicText = ZgIlluminateHubDynamicText(this, emptyList())

/** A module text: its bold spans and web links; a link tap reports [interactionEvent]. */
fun TmpTextModuleFragment.convert(interactionEvent: ZgIlluminateAnalyticsModel?) = ZgIlluminateHubDynamicText(
    text = text,
    attributes = textAttributes.orEmpty().mapNotNull { attribute ->
        attribute.onTourViewModuleTextFontWeightAttribute
            ?.takeIf { it.fontWeight == TourViewModuleTextFontWeightAttributeValue.bold }
            ?.let { ZgIlluminateHubDynamicTextAttribute.FontWeight(ZgIlluminateHubTextTokenIndices(it.tokenStartIndex, it.tokenEndIndex), FontWeightType.BOLD) }
            ?: attribute.onTourViewModuleTextLinkAttribute?.let {
                ZgIlluminateHubDynamicTextAttribute.Link(
                    ZgIlluminateHubTextTokenIndices(it.tokenStartIndex, it.tokenEndIndex),
                    false,
                    ZgIlluminateHubNavAction.Url(false, null, false, it.url, interactionEvent)
                )
            }
    }
)
