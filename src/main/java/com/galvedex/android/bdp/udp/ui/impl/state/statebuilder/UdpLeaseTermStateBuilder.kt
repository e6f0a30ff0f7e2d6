/*
 * Builds the lease-terms section of a unit details body from a floor plan and an optional lease
 * deposit record. build first tries a list of items, one per lease term, for floor plans flagged
 * as student housing. Otherwise it falls back to bullet text: a lease length line, then deposit
 * and fee lines. Every amount passes through toPriceText, which truncates it to a whole number
 * before formatting. Missing or zero values become a "contact the property manager" string, and
 * the result is null when the assembled text is empty.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.UnitLeaseDeposit
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpBodyItemState
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase

class UdpLeaseTermStateBuilder(
    private val stringProvider: StringProvider,
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase
) {
    fun build(floorPlan: BdpFloorPlanDomain?, unitLeaseDeposit: UnitLeaseDeposit?): UdpBodyState? {
        // if building has student housing, we'll use the following logic:
        // display each lease term's title, deposit fee, and contract length if available
        if (floorPlan?.hasStudentHousing == true) {
            val studentHousingLeaseTermState = buildStudentHousingLeaseTermState(floorPlan)
            // An empty unitLeaseTerms list yields null, so a student-housing floor plan with no
            // terms still gets the generic text below.
            if (studentHousingLeaseTermState != null) {
                return studentHousingLeaseTermState
            }
        }
        // A null floorPlan still produces text: a contact-manager lease line, with depositAndFees
        // passed as null.
        val leaseLengthString = getLeaseLengthString(floorPlan)
        val depositFeeString = getDepositFeeString(floorPlan?.depositAndFees, unitLeaseDeposit)

        // The lease length goes on the first line and the deposit and fee lines follow it, each
        // separated by a newline.
        val leaseTermString = StringBuilder().apply {
            if (leaseLengthString.isNotEmpty()) {
                append(leaseLengthString)
            }
            if (depositFeeString.isNotEmpty()) {
                append("\n")
                append(depositFeeString)
            }
        }.toString()

        if (leaseTermString.isEmpty()) {
            return null
        }

        return UdpBodyState(
            titleId = R.string.bdp_udp_lease_terms,
            disclaimerId = R.string.bdp_udp_lease_terms_disclaimer,
            bodyText = leaseTermString
        )
    }

    private fun getLeaseLengthString(buildingGroup: BdpFloorPlanDomain?): String {
        val leaseTerm = buildingGroup?.leaseTerm
        // The comparison ignores case, so "Contact For Details" is also replaced by the
        // contact-manager text, as are null and empty values.
        return if (leaseTerm.isNullOrEmpty() || leaseTerm.equals("contact for details", true)) {
            stringProvider.getString(R.string.bdp_udp_lease_length_bullet_point, getContactManagerString())
        } else {
            stringProvider.getString(R.string.bdp_udp_lease_length_bullet_point, leaseTerm.toSentenceCase())
        }
    }

    /**
     * A non-null, non-zero unit-level amount always takes priority; only without it are the
     * building-level min, max and application fee consulted.
     */
    private fun getDepositFeeString(unitDepositAndFees: Double?, buildingLeaseDeposit: UnitLeaseDeposit?): String {
        val depositFeeString: String?
        val applicationFeeString: String?

        // add deposit fee and application fee bullet points
        if (unitDepositAndFees.isValid()) {
            // a valid unit amount is shown as deposit and fees from 200 up, otherwise as the application fee
            val depositAndFees = unitDepositAndFees ?: 0.0
            // The threshold is inclusive: 200.0 gives a deposit-and-fees bullet, while 150.0 or
            // 199.99 gives an application-fee bullet.
            if (depositAndFees >= 200) {
                depositFeeString = stringProvider.getString(R.string.bdp_udp_lease_deposit_and_fees_bullet_point, toPriceText(depositAndFees))
                applicationFeeString = null
            } else {
                depositFeeString = stringProvider.getString(R.string.bdp_udp_lease_application_fee_bullet_point, toPriceText(depositAndFees))
                applicationFeeString = null
            }
        } else {
            val depositFeeMin = buildingLeaseDeposit?.depositFeeMin
            val depositFeeMax = buildingLeaseDeposit?.depositFeeMax
            val applicationFee = buildingLeaseDeposit?.applicationFee

            // Any single valid value selects this branch, which always emits both a deposit line
            // and an application-fee line.
            if (depositFeeMin.isValid() || depositFeeMax.isValid() || applicationFee.isValid()) {
                depositFeeString = getDepositFeeMinMaxString(depositFeeMin, depositFeeMax)
                applicationFeeString = getApplicationFee(applicationFee)
            } else {
                // When all three values are null or zero, one contact-manager deposit bullet is
                // shown with no application line.
                depositFeeString = stringProvider.getString(
                    R.string.bdp_udp_lease_deposit_and_fees_bullet_point,
                    getContactManagerString())
                applicationFeeString = null
            }
        }

        return StringBuilder().apply {
            if (depositFeeString.isNullOrEmpty().not()) {
                append(depositFeeString)
            }
            if (applicationFeeString != null) {
                append("\n")
                append(applicationFeeString)
            }
        }.toString()
    }

    /**
     * A null fee gives the contact-manager text in place of a price.
     */
    private fun getApplicationFee(applicationFee: Double?) =
        if (applicationFee == null) {
            stringProvider.getString(R.string.bdp_udp_lease_application_fee_bullet_point,
                getContactManagerString())
        } else {
            stringProvider.getString(R.string.bdp_udp_lease_application_fee_bullet_point,
                toPriceText(applicationFee))
        }

    /**
     * With min 500 and max 800, both price texts are joined by " - "; with 500 and 500, one price
     * is shown; with only one non-null value, that value is shown; with neither, the contact text
     * is used.
     */
    private fun getDepositFeeMinMaxString(min: Double?, max: Double?): String {
        val depositFeeValue = if (min != null && max != null) {
            if (min != max) {
                "${toPriceText(min)} - ${toPriceText(max)}"
            } else {
                toPriceText(min)
            }
        } else if (min != null) {
            toPriceText(min)
        } else if (max != null) {
            toPriceText(max)
        } else {
            getContactManagerString()
        }
        return stringProvider.getString(R.string.bdp_udp_lease_deposit_fee_bullet_point, depositFeeValue)
    }

    private fun buildStudentHousingLeaseTermState(buildingGroup: BdpFloorPlanDomain): UdpBodyState? {
        // Each lease term becomes an item with its title, holding the deposit line first and the
        // lease term text second; a term with neither has an empty list.
        val leaseTermBody = buildingGroup.unitLeaseTerms.map { leaseTerm ->
            val bodyItemTitle = leaseTerm.title

            val bodyItemList = mutableListOf<String>()
            leaseTerm.deposit?.let {
                bodyItemList.add(getDepositFeeStringForRoom(it.toInt()))
            }
            leaseTerm.leaseTerm?.let {
                bodyItemList.add(it)
            }
            UdpBodyItemState(bodyItemTitle, bodyItemList.toList())
        }
        return if (leaseTermBody.isNotEmpty()) {
            UdpBodyState(
                titleId = R.string.bdp_udp_lease_terms,
                disclaimerId = R.string.bdp_udp_lease_terms_disclaimer,
                items = leaseTermBody
            )
        } else null
    }

    private fun getDepositFeeStringForRoom(depositValue: Int) =
        stringProvider.getString(R.string.bdp_udp_room_lease_deposit_fee, toPriceText(depositValue.toDouble()))

    /**
     * Zero is treated like null, so a 0.0 amount never shows as a price through the checks that
     * use this.
     */
    private fun Double?.isValid(): Boolean {
        return this != null && this != 0.0
    }

    private fun getContactManagerString(): String {
        return stringProvider.getString(R.string.bdp_udp_lease_contact_property_manager_for_details)
    }

    private fun toPriceText(value: Double?): String {
        // toInt truncates toward zero, so 199.99 is formatted as 199; a null value gives the
        // literal "$-".
        return value?.let {
            unitNumberConversionUseCase.convertNumberToPriceText(it.toInt())
        } ?: "$-"
    }
}
