/*
 * Converts GraphQL rich-object fragments into messaging rich-object models. A property fragment
 * takes priority, and otherwise the card variant of the fallback fragment is used. Property models
 * also carry that card as their own fallback, and card tags survive only when their type maps to a
 * known style.
 */
package com.galvedex.android.messaging.richobject

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTag
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTagStyle
import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import com.galvedex.android.messaging.richobject.property.InitialPropertyRichObjectModel
import com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType

internal fun RichObjectsFragment.convert(): MessagingRichObjectModel? {
    // The property conversion never returns null, so the card fallback is reached only when no
    // property fragment is present; a non-card fallback gives null.
    return propertyRichObjectFragment?.convert() ?: fallbackRichObjectsFragment.onCardRichObject?.convert()
}

internal fun PropertyRichObjectFragment.convert() = InitialPropertyRichObjectModel(
    zpid = state.zpid,
    fallback = fallback.fallbackRichObjectsFragment.onCardRichObject?.convert()
)

internal fun FallbackRichObjectsFragment.OnCardRichObject.convert() = FallbackRichObjectModel.Card(
    title = state.title,
    subheading = state.subheading,
    body = state.body,
    tags = state.tags.mapNotNull { it.convert() },
    imageUrl = state.imageUrl,
    url = state.url,
)

/**
 * Returns null for unmapped tag types, so the card's mapNotNull drops those tags instead of
 * failing.
 */
private fun FallbackRichObjectsFragment.Tag.convert(): ZgIlluminateHubTag? {
    return type.convert()?.let { style ->
        ZgIlluminateHubTag(text = text, style = style)
    }
}

@Suppress("kotlin:S6611")
private fun ZIMTagType.convert(): ZgIlluminateHubTagStyle? = when (this) {
    ZIMTagType.ERROR -> ZgIlluminateHubTagStyle.ERROR
    ZIMTagType.INFO -> ZgIlluminateHubTagStyle.INFO
    ZIMTagType.SUCCESS -> ZgIlluminateHubTagStyle.SUCCESS
    ZIMTagType.WARNING -> ZgIlluminateHubTagStyle.WARNING
    ZIMTagType.GRAY -> ZgIlluminateHubTagStyle.GRAY
    // The generated unknown value has no style, so the tag is discarded.
    ZIMTagType.UNKNOWN__ -> null
}
