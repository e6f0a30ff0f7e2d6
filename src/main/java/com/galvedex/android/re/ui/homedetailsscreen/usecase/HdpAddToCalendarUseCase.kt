/*
 * Adds open-house events to the device calendar. addToCalendar reads the home part of a property
 * domain and picks the requested showing. It then builds a title, a location and a description
 * that includes a home-details link based on the web host, and passes these with the showing's
 * start and end times to CalendarUtil. addToCalendarDetailed instead parses date strings supplied
 * by the caller, in an optional time zone. The private helpers turn an address into display text
 * or a URL path segment.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.R
import com.galvedex.android.util.CalendarUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.di.host.WebHost

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.IllegalFormatException
import java.util.Locale
import java.util.TimeZone

/**
 * The activity supplies string resources and is the context passed to CalendarUtil. webHost
 * supplies the base uri for the home link.
 */
class HdpAddToCalendarUseCase(
    private val activity: FragmentActivity,
    private val webHost: WebHost,
) {
    fun addToCalendar(
        domain: PropertyDomain,
        showingNumber: Int,
    ) {
        // Only a successful result whose part is a HomeDomain counts. Loading, an error or a
        // missing entry all yield null.
        val homeDomain = when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val openHouseInfo = homeDomain?.openHouseInfo
        val openHouseShowing = openHouseInfo?.getOpenHouseShowing(showingNumber)
        val address = homeDomain?.address
        // If the showing or the address is missing, the method returns without adding an event or
        // reporting anything.
        if (openHouseShowing != null && address != null) {
            CalendarUtil.addToCalendar(
                activity,
                activity.getString(R.string.calendar_open_house_event_title_fmt, address.streetAddress1),
                createFormattedAddress(address),
                activity.getString(
                    R.string.calendar_open_house_event_description_fmt,
                    createAddressText(address),
                    getViewOnZillowUrlForHome(webHost.uri, domain),
                ),
                openHouseShowing.openHouseStart,
                openHouseShowing.openHouseEnd,
            )
        }
    }

    private fun getViewOnZillowUrlForHome(
        hostDomain: String,
        domain: PropertyDomain,
    ): String? {
        // Resolves the home part again from the domain, with the same rule as addToCalendar.
        val homeDomain = when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        return try {
            val address = homeDomain?.address
            val urlFriendlyAddress = address?.let { getAddressUrl(it) } ?: "--"
            String.format(
                "%s/homedetails/%s/%s_zpid/",
                hostDomain,
                urlFriendlyAddress, homeDomain?.zpid,
            )
        } catch (e: IllegalFormatException) {
            ZLog.error("Illegal string format creating URL for ViewOnZillow!")
            // A format failure is logged and produces a null link.
            null
        }
    }

    fun addToCalendarDetailed(
        timeZone: String?,
        summary: String?,
        description: String?,
        location: String?,
        startTime: String?,
        endTime: String?,
    ) {
        try {
            // Expects text such as month-day-year followed by 24-hour time, for example
            // "03-15-2030 09:05", read with US locale rules.
            val simpleDateFormat: DateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US)

            if (!timeZone.isNullOrEmpty()) {
                // With no zone given, the formatter keeps the device default. TimeZone.getTimeZone
                // falls back to GMT for an ID it does not recognise.
                simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZone)
            }

            // A null start or end becomes 0L, the epoch start. Text that does not match the
            // pattern throws a ParseException, which is logged and skips adding the event.
            val startTimeDate = startTime?.let { simpleDateFormat.parse(it)?.time } ?: 0L

            val endTimeDate = endTime?.let { simpleDateFormat.parse(it)?.time } ?: 0L

            CalendarUtil.addToCalendar(
                activity,
                summary,
                location,
                description,
                startTimeDate,
                endTimeDate,
            )
        } catch (e: ParseException) {
            ZLog.error("Time parse exception: " + e.message)
        }
    }

    private fun createAddressText(address: AddressInfo): String {
        val addressParts = listOfNotNull(
            address.streetAddress1,
            address.city,
            address.state,
        )

        // Null parts are dropped, and the zip code follows with a space instead of a comma, for
        // example "1 Main St, Town, WA 98000".
        return addressParts.joinToString(
            separator = ", ",
            postfix = address.zipCode?.let { " $it" } ?: ""
        )
    }

    /*
     * Addresses of units in buildings and condos may include a '#', which would start a URL fragment.
     * After joining the address parts and replacing spaces with '-', every '#' is encoded as '%23'.
     */
    private fun getAddressUrl(address: AddressInfo): String {
        // Unlike the display helpers, this one joins the zip code as an ordinary part.
        val addressParts = listOfNotNull(
            address.streetAddress1,
            address.city,
            address.state,
            address.zipCode,
        )

        return addressParts.joinToString(
            separator = "-",
        ).replace(' ', '-').replace("#", "%23")
    }

    /**
     * Produces the same text as createAddressText and is used for the event location.
     */
    private fun createFormattedAddress(address: AddressInfo): String {
        val addressParts = listOfNotNull(
            address.streetAddress1,
            address.city,
            address.state,
        )

        return addressParts.joinToString(
            separator = ", ",
            postfix = address.zipCode?.let { " $it" } ?: ""
        )
    }
}
