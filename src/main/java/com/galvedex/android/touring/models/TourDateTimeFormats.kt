package com.galvedex.android.touring.models

import java.time.format.DateTimeFormatter

/** The date-time format of the touring clickstream's timestamps (e.g. 2026-12-15T10:15:30Z). */
val ISO_DATE_TIME: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
