package com.galvedex.android.journeyplan.impl.model.data

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource
import com.galvedex.android.illuminate.common.ui.compose.resource.ZgIlluminateResourceCardData

/**
 * The in-progress resource card data used by the journey plan details screen
 */
data class JourneyPlanDetailsInProgressResourceCardData(
    override val header: String,
    override val description: String,
    override val analyticsTag: String,
    override val onClick: () -> Unit,
    val icon: ZgIlluminateImageResource?
) : ZgIlluminateResourceCardData
