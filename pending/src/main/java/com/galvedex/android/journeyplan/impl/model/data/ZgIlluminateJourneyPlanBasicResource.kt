package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Basic ZgIlluminateJourneyPlanResource data implementation
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ZgIlluminateJourneyPlanBasicResource(
    override val title: String,
    override val description: String,
    override val analyticsTag: String,
    override val url: String,
    val id: Int,
    val cta: String?,
    val completed: Boolean = false
) : ZgIlluminateJourneyPlanResource
