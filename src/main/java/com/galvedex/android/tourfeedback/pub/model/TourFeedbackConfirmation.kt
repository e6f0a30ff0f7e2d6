package com.galvedex.android.tourfeedback.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * Class to hold details for how the confirmation extra details page post tour feedback submission should look.
 * This is applied to the entry confirmation and exit confirmation version of the UI.
 *
 * @property icon icon to display on the confirmation
 * @property heading text to display for the header below the icon
 * @property subheading text to display for the subheading below the icon
 */
data class TourFeedbackConfirmation(
    val icon: ZgIlluminateIcon?,
    val heading: ZgIlluminateHubDynamicText?,
    val subheading: ZgIlluminateHubDynamicText?
)
