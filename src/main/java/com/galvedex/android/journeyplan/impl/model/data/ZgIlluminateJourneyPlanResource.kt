/*
 * Declares a Parcelable resource that exposes an analytics tag and a URL.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable

interface ZgIlluminateJourneyPlanResource : Parcelable {
    val analyticsTag: String
    val url: String
}
