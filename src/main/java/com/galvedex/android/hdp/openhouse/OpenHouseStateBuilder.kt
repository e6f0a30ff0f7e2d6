package com.galvedex.android.hdp.openhouse

import android.app.Application
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.re.ui.R
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The open house section from the page's [OpenHouseDomain] part: one entry per showing with its
 * day and time range, and the calendar event's title, description and address. Null when the part
 * is not loaded, is of another type or lists no showing with readable times.
 */
class OpenHouseStateBuilder @Inject constructor(
    private val application: Application,
) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): HdpUiStateResult<OpenHouseState>? {
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? OpenHouseDomain ?: return null
        val entries = domain.openHouses.mapNotNull { entry ->
            val start = entry.startTime?.toEpochMillis() ?: return@mapNotNull null
            val end = entry.endTime?.toEpochMillis() ?: return@mapNotNull null
            OpenHouseEntryState(
                date = SimpleDateFormat("EEE, MMM d", Locale.US).format(Date(start)),
                timeRange = SimpleDateFormat("h:mm a", Locale.US).let { "${it.format(Date(start))} - ${it.format(Date(end))}" },
                startTime = start,
                endTime = end,
            )
        }.takeIf { it.isNotEmpty() } ?: return null
        val address = domain.address
        val addressLine = listOfNotNull(address?.streetAddress1, address?.city, address?.state, address?.zipCode).joinToString(", ")
        return HdpUiStateResult.Success(
            OpenHouseState(
                entries = entries,
                eventTitle = application.getString(R.string.calendar_open_house_event_title_fmt, address?.streetAddress1.orEmpty()),
                eventDescription = application.getString(R.string.calendar_open_house_event_description_fmt, addressLine, domain.hdpUrl.orEmpty()),
                address = addressLine,
            )
        )
    }

    /** Epoch milliseconds, or an ISO date-time (with or without offset, local to the device). */
    private fun String.toEpochMillis(): Long? =
        toLongOrNull()
            ?: runCatching { OffsetDateTime.parse(this).toInstant().toEpochMilli() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(this).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
}
