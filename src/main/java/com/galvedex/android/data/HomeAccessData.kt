package com.galvedex.android.data

import java.io.Serializable

/**
 * How a home can be toured without an agent: its showing status, the hours it can be visited and
 * the support line to call.
 */
data class HomeAccessData(
    val showingStatus: String?,
    val showingTime: ShowingTime?,
    val showingSupportPhoneNumber: String?,
    val canSubscribeToAvailable: Boolean?,
) : Serializable {

    data class ShowingTime(
        val showingStartTime: String?,
        val showingEndTime: String?,
    ) : Serializable
}
