package com.galvedex.android.illuminate.common.touring.model

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

/** A touring module's header: its heading, the text under it and its analytics metadata. */
data class TouringHeaderModule(
    val heading: ZgIlluminateHubDynamicText? = null,
    val subheading: ZgIlluminateHubDynamicText? = null,
    val metadata: TouringMetadata? = null,
)
