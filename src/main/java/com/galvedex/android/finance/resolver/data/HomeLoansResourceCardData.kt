/*
 * Carries one resource card's header, description, optional image, analytics tag and click action.
 */
package com.galvedex.android.finance.resolver.data

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource
import com.galvedex.android.illuminate.common.ui.compose.resource.ZgIlluminateResourceCardData

/**
 * Data class equality compares onClick by reference, so separately created lambdas make otherwise
 * identical cards unequal.
 */
data class HomeLoansResourceCardData(
    val header: String,
    val description: String,
    override val analyticsTag: String,
    override val onClick: () -> Unit,
    val imageResource: ZgIlluminateImageResource?,
) : ZgIlluminateResourceCardData
