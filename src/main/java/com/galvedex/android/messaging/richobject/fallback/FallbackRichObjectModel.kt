package com.galvedex.android.messaging.richobject.fallback

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTag
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

/**
 * What a rich object falls back to when the app can't show its own type.
 */
sealed interface FallbackRichObjectModel : MessagingRichObjectModel {
    /** A card with a title, texts, tags, an image and a link. */
    data class Card(
        val title: String?,
        val subheading: String?,
        val body: String?,
        val tags: List<ZgIlluminateHubTag>,
        val imageUrl: String?,
        val url: String?,
    ) : FallbackRichObjectModel
}
