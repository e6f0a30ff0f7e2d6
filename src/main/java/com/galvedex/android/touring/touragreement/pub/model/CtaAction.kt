/*
 * Models a call-to-action button and lets one be built from a GraphQL CTA fragment.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.zggraph.fragment.CTAFragment
import com.galvedex.android.touring.managetours.pub.data.models.TourListCtaButtonIconPosition

data class CtaAction(
    val action: ZgIlluminateHubNavAction?,
    val icon: ZgIlluminateHubIconType?,
    val iconPosition: TourListCtaButtonIconPosition,
    val label: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
) {
    /**
     * Only the fragment's label text is carried over, paired with an empty list; action, icon and
     * metadata stay null, and the icon position is fixed at END.
     */
    constructor(gql: CTAFragment) : this(
        action = null,
        icon = null,
        iconPosition = TourListCtaButtonIconPosition.END,
        label = ZgIlluminateHubDynamicText(gql.label.tmpTextModuleFragment.text,
            emptyList()),
        metadata = null
    )
}
