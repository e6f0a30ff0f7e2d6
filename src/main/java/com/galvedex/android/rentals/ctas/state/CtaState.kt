/*
 * Holds one call-to-action's optional label, drawable resource and recommendation type as a
 * read-only value.
 */
package com.galvedex.android.rentals.ctas.state

import androidx.annotation.DrawableRes
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType

data class CtaState(val displayString: String?, @DrawableRes val drawableResId: Int, val ctaRecommendationType: CtaRecommendationType)
