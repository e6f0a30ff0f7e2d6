package com.galvedex.android.journeyplan.impl.model.data

import com.galvedex.android.illuminate.common.ui.compose.resource.ZgIlluminateResourceCardData
import com.galvedex.android.journeyplan.impl.ui.compose.details.components.ReadStatus

/**
 * The basic resource card data used by the journey plan details screen
 */
data class JourneyPlanDetailsBasicResourceCardData(
    override val header: String,
    override val description: String,
    override val analyticsTag: String,
    override val onClick: () -> Unit,
    val ctaText: String?,
    val readStatus: ReadStatus
) : ZgIlluminateResourceCardData
