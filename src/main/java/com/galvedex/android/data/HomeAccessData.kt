package com.galvedex.android.data

import com.galvedex.mobile.webservices.HomeAccess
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

    /**
     * From the unassisted-showing block of a protobuf home-details response; that block has no
     * subscribe-when-available flag.
     */
    constructor(details: HomeAccess.UnassistedHomeShowingDetails) : this(
        showingStatus = if (details.hasShowingStatus()) details.showingStatus.name else null,
        showingTime = ShowingTime(
            showingStartTime = details.showingStartTime.takeIf { details.hasShowingStartTime() },
            showingEndTime = details.showingEndTime.takeIf { details.hasShowingEndTime() },
        ),
        showingSupportPhoneNumber = details.showingSupportPhoneNumber.takeIf { details.hasShowingSupportPhoneNumber() },
        canSubscribeToAvailable = null,
    )

    data class ShowingTime(
        val showingStartTime: String?,
        val showingEndTime: String?,
    ) : Serializable
}
