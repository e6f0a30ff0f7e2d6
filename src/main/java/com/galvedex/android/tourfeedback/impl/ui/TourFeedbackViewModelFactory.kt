/*
 * Declares how to create a TourFeedbackViewModel from TourFeedbackData.
 */
package com.galvedex.android.tourfeedback.impl.ui

import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

interface TourFeedbackViewModelFactory {
    fun create(data: TourFeedbackData): TourFeedbackViewModel
}
