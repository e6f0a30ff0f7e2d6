/*
 * Defines the content blocks shown with a question: a header, or a property summary whose image
 * URL, heading and address may each be null.
 */
package com.galvedex.android.tourfeedback.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule

sealed interface FeedbackModule {

    data class Header(
        val heading: TouringHeaderModule,
    ) : FeedbackModule

    data class PropertySummary(
        val imageUrl: String?,
        val heading: ZgIlluminateHubDynamicText?,
        val address: ZgIlluminateHubDynamicText?,
    ) : FeedbackModule
}
