package com.galvedex.android.hdp.framework.formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/** Dates as the details page shows them. */
class FormattedDateUseCase @Inject constructor() {
    /** "Mar 2024" for [timeMillis]; null for a time before 1970. */
    fun buildFormattedDateMonthAndYear(timeMillis: Long): String? =
        if (timeMillis < 0) null else SimpleDateFormat("MMM yyyy", Locale.US).format(Date(timeMillis))
}
