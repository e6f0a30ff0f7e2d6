package com.galvedex.android.hdp.commuter.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The commute part of a details page: the person's saved destinations, each with its mode and the
 * time it takes from the home; the commuter module replaces it when the person changes the commute.
 */
class CommuterDomain(val commutes: List<Commute> = emptyList()) : DomainPart {
    /** One destination; [durationMinutes] is null while its time is unknown. */
    data class Commute(val destinationName: String, val mode: CommuterDomainModeType, val durationMinutes: Int?)
}
