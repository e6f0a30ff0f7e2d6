package com.galvedex.android.buyingpower.pub.model

/** A buying power amount: short ("$350K") and full ("$350,000"), its label and optional tooltip. */
data class Price(
    val compactValue: String,
    val fullValue: String,
    val label: String,
    val tooltip: Tooltip?,
)

/** One line of the buying power breakdown, like [Price]. */
data class PriceDetail(
    val compactValue: String,
    val fullValue: String,
    val label: String,
    val tooltip: Tooltip?,
)

/** A tooltip's [title] (link text), [heading] and [body]. */
data class Tooltip(
    val title: String,
    val heading: String?,
    val body: String?,
)
