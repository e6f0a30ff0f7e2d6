package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Model class of the home details response.
 *
 * @param errors: List of errors returned with the response.
 * @param data: Home details information.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class HomeDetailsResults(
    public val errors: List<HomeInfoError>?,
    public val data: HomeInfoDetail?,
)
