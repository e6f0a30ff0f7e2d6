/*
 * Holds community details as a DomainPart. Every field is nullable or defaults to an empty list,
 * so an instance can be built with no arguments.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo

data class CommunityDomain(
    val plid: Int? = null,
    val title: String? = null,
    val builderName: String? = null,
    val address: AddressInfo? = null,
    val contactInfo: ContactInfo? = null,
    private val byAppointment: Boolean? = null,
    val salesOfficeAddress: AddressInfo? = null,
    val amenities: List<String> = listOf(),
    val officeHours: List<String> = listOf(),
    private val structuredOfficeHours: List<StructuredOfficeHours> = listOf(),
    val availableHomes: List<CommunityHome> = listOf(),
    val buildablePlans: List<CommunityHome> = listOf()
): DomainPart
