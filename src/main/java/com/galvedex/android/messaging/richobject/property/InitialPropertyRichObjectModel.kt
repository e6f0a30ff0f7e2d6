package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

/**
 * A home rich object as the message carries it: the home's zpid, with the card to show if the home
 * can't be.
 */
data class InitialPropertyRichObjectModel(
    val zpid: Int?,
    val fallback: FallbackRichObjectModel?,
) : MessagingRichObjectModel
