/*
 * Turns a contact-form domain result plus listing attribution into the UI state for the rental
 * contact form. build unwraps the domain through toHdpUiStateResult and fills the form fields with
 * empty-string defaults. It also adds a recipient title, tour day entries and an optional
 * income-restricted section. Tour days come from the domain's instant strings when there are any,
 * otherwise from the next seven days counted from now. Both paths convert into the listing's time
 * zone and drop any entry that throws DateTimeException, after reporting it.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalTourAvailabilityState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import javax.inject.Inject

/**
 * Bound in AppScope through Anvil as the RentalContactFormStateBuilder implementation; apart from
 * the shared formatter it keeps no state between calls.
 */
@ContributesBinding(AppScope::class)
class RentalContactFormStateBuilderImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val stringProvider: StringProvider,
    private val incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
    private val errorReporter: ErrorReporter
) : RentalContactFormStateBuilder {

    /**
     * Pattern "MMM d" renders a date like "Mar 5"; the month name follows the default locale,
     * because no locale is passed.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM d")

    override fun build(
        formDomainPartResult: DomainPartResult<RentalContactFormDomain>,
        listingAttributionDomain: RentalListingAttributionDomain
    ): HdpUiStateResult<RentalContactFormState> {
        // The lambda gets the unwrapped RentalContactFormDomain; toHdpUiStateResult decides what
        // the other result cases become.
        return formDomainPartResult.toHdpUiStateResult { contactFormDomain ->
            val incomeRestrictedDomain = contactFormDomain.incomeRestrictedDomain

            // Prefers the contact's own name, then the business name; when both are null, the
            // empty string makes the title branch below return an empty title.
            val contactPreference = listingAttributionDomain.contactName
                ?: listingAttributionDomain.businessName
                ?: ""
            val name = contactFormDomain.name ?: ""
            val email = contactFormDomain.email ?: ""
            // Keeps digits only, so "(206) 555-0100" becomes "2065550100"; a null number becomes
            // the empty string.
            val phone = contactFormDomain.phoneNumber?.filter { it.isDigit() } ?: ""
            // The message field starts out holding the placeholder text rather than being empty.
            val placeholder = stringProvider.getString(R.string.ncf_message_input_placeholder)
            val isUserLoggedIn = loginManager.isUserLoggedIn()
            // With a recipient, the title gets the name plus the listed-by type with its first
            // letter uppercased, so "owner" becomes "Owner". A blank preference (empty or
            // whitespace) is passed through unchanged as the title.
            val title = if (contactPreference.isNotBlank()) {
                stringProvider.getString(
                    R.string.ncf_sent_to_name_title,
                    contactPreference,
                    listingAttributionDomain.listedByType.stringValue.replaceFirstChar(Char::uppercaseChar)
                )
            } else {
                contactPreference
            }
            val contactPhone = listingAttributionDomain.contactPhone
            // A non-empty domain list is always used, even if every entry then fails to parse,
            // which yields an empty list rather than the seven default days.
            val tourAvailability = if (contactFormDomain.tourAvailabilities.isNotEmpty()) {
                buildAvailability(contactFormDomain)
            } else {
                defaultAvailability(contactFormDomain.timeZone)
            }
            // The income-restricted section appears only when the domain section exists and marks
            // the listing as income restricted; otherwise the state carries null.
            val incomeRestrictedState = if (incomeRestrictedDomain != null && incomeRestrictedDomain.isIncomeRestricted) {
                incomeRestrictedStateBuilder.build(incomeRestrictedDomain)
            } else {
                null
            }

            // A missing zpid is stored as -1.
            RentalContactFormState(
                zpid = contactFormDomain.zpid ?: -1,
                name = name,
                email = email,
                phoneNumber = phone,
                message = placeholder,
                isUserSignedIn = isUserLoggedIn,
                sentToName = title,
                sentToPhoneNumber = contactPhone,
                tourAvailability = tourAvailability,
                incomeRestrictedState = incomeRestrictedState,
                providerListingId = contactFormDomain.providerListingId,
            )
        }
    }

    /**
     * Output keeps the input order, and each string must parse with ISO_INSTANT as a UTC instant
     * before it is shifted into the listing's zone.
     */
    private fun buildAvailability(contactFormDomain: RentalContactFormDomain): List<RentalTourAvailabilityState> {
        val isoFormatter = DateTimeFormatter.ISO_INSTANT
        return contactFormDomain.tourAvailabilities.mapNotNull {
            try {
                val instant = Instant.from(isoFormatter.parse(it))
                // ZoneId.of throws a DateTimeException subtype for a malformed or unknown zone id,
                // so a bad time zone drops every entry and reports each failure separately.
                val dateTime = LocalDateTime.ofInstant(instant, ZoneId.of(contactFormDomain.timeZone))
                RentalTourAvailabilityState(
                    day = dateTime.dayOfWeek.toDisplayString(),
                    date = dateFormatter.format(dateTime),
                    year = dateTime.year
                )
            } catch (ex: DateTimeException) {
                // The failed entry becomes null, which mapNotNull then removes.
                errorReporter.logException(ex)
                null
            }
        }
    }

    private fun defaultAvailability(timeZone: String): List<RentalTourAvailabilityState> {
        // Offsets 0 through 6 cover today plus the next six days, giving seven entries when the
        // zone is valid.
        return (0..6).mapNotNull {
            try {
                // "Today" is taken in the listing's zone, not the device's, so late evening on the
                // device can already count as the next day there.
                val dateTime =  LocalDateTime.ofInstant(Instant.now(), ZoneId.of(timeZone)).plusDays(it.toLong())
                RentalTourAvailabilityState(
                    day = dateTime.dayOfWeek.toDisplayString(),
                    date = dateFormatter.format(dateTime),
                    year = dateTime.year
                )
            } catch (ex: DateTimeException) {
                errorReporter.logException(ex)
                null
            }
        }
    }

    /**
     * Maps each weekday to its short label from string resources; SATURDAY is the only value that
     * reaches else.
     */
    private fun DayOfWeek.toDisplayString(): String {
        return when (this) {
            DayOfWeek.SUNDAY -> stringProvider.getString(R.string.ncf_sun)
            DayOfWeek.MONDAY -> stringProvider.getString(R.string.ncf_mon)
            DayOfWeek.TUESDAY -> stringProvider.getString(R.string.ncf_tue)
            DayOfWeek.WEDNESDAY -> stringProvider.getString(R.string.ncf_wed)
            DayOfWeek.THURSDAY -> stringProvider.getString(R.string.ncf_thu)
            DayOfWeek.FRIDAY -> stringProvider.getString(R.string.ncf_fri)
            else -> stringProvider.getString(R.string.ncf_sat)
        }
    }

    private companion object
}
