/*
 * Declares a Parcelable stage that exposes a title and a description.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable

interface ZgIlluminateJourneyPlanStage : Parcelable {
    val title: String
    val description: String
}
