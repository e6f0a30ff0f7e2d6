package unnamed

import java.text.NumberFormat
import java.util.Locale

/** The whole-dollar amount as plain digits, e.g. 2400 -> "2400". */
fun Int.getDollarAmountString(): String = toString()

/** A dollar amount of plain digits as US currency without cents, e.g. "2400" -> "$2,400"; null if it is no number. */
fun String.formatCurrencyString(): String? = toLongOrNull()?.let {
    NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(it)
}
