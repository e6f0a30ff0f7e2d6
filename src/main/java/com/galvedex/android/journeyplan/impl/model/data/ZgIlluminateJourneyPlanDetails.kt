/*
 * Holds a journey plan's details: a title, a ZgIlluminateMoveGoal and a list of stages. It is
 * Parcelable and marked for a Moshi JSON adapter.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class ZgIlluminateJourneyPlanDetails(
  public val detailsTitle: String,
  public val goal: ZgIlluminateMoveGoal,
  public val stages: List<JourneyPlanDetailsStage>
) : Parcelable
