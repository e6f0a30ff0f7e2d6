/*
 * Turns home comparison fields into display text and maps server status strings to string
 * resources or SaleStatus values. The format functions return an empty string for missing input
 * rather than null.
 */
package com.galvedex.android.homecomparison.util

import android.content.Context
import androidx.annotation.StringRes
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.R
import com.galvedex.android.webservices.hdp.compare.HomeComparisonDataAssignedSchools
import java.text.NumberFormat
import java.util.Locale

object HomeComparisonUtils {

  /**
   * The value is used as given, with the localized per-month suffix appended; null or empty yields
   * "".
   */
  fun formatRentZestimate(context: Context, rentZestimate: String?): String {
    return if (rentZestimate.isNullOrEmpty()) {
      ""
    } else {
      "$rentZestimate${context.getString(R.string.homeformat_per_month)}"
    }
  }

  fun formatSchoolRating(schoolLevel: String, assignedSchools: List<HomeComparisonDataAssignedSchools>?): String {
    var schoolRating = ""
    // Every school is scanned and the last match with a non-null rating wins, so ratings 7 then 9
    // at one level give "level: 9".
    assignedSchools?.forEach {
      if (it.level == schoolLevel && it.rating != null) {
        schoolRating = "${it.rating}"
      }
    }
    if (schoolRating.isNotEmpty()) {
      return "$schoolLevel: $schoolRating"
    }

    return ""
  }

  fun formatPrice(price: Int?): String {
    if (price == null) {
      return ""
    }

    // Always US dollar format whatever the device locale, with no cents, so 450000 becomes
    // "$450,000".
    val format = NumberFormat.getCurrencyInstance(Locale.US).apply {
      maximumFractionDigits = 0
    }
    return format.format(price)
  }

  fun formatListContents(contents: List<String>?): String {
    if (contents == null) {
      return ""
    }

    // An empty list joins to ""; ["Pool", "Garage"] gives "Pool, Garage".
    return contents.joinToString(", ")
  }

  @StringRes
  fun convertHomeStatusToStringRes(serverEnumValue: String?): Int {
    // RECENTLY_SOLD and SOLD share the sold label; null or any unlisted value falls back to this
    // module's home_comparison_empty_sh string.
    return when (serverEnumValue) {
      "PRE_FORECLOSURE" -> R.string.salestatus_pre_foreclosure
      "FORECLOSED" -> R.string.salestatus_foreclosed
      "RECENTLY_SOLD" -> R.string.salestatus_sold
      "SOLD" -> R.string.salestatus_sold
      "PENDING" -> R.string.salestatus_pending
      "OTHER" -> R.string.salestatus_off_market
      "FOR_RENT" -> R.string.salestatus_rental
      "FOR_SALE" -> R.string.salestatus_for_sale
      else -> com.galvedex.android.homecomparison.R.string.home_comparison_empty_sh
    }
  }

  fun convertHomeStatusStringToSaleStatus(serverEnumValue: String?): SaleStatus {
    // Null or unknown values map to OTHER, the same as the server's "OTHER".
    return when (serverEnumValue) {
      "PRE_FORECLOSURE" -> SaleStatus.PRE_FORECLOSURE
      "FORECLOSED" -> SaleStatus.FORECLOSED
      "RECENTLY_SOLD" -> SaleStatus.SOLD
      "SOLD" -> SaleStatus.SOLD
      "PENDING" -> SaleStatus.PENDING
      "OTHER" -> SaleStatus.OTHER
      "FOR_RENT" -> SaleStatus.RENTAL
      "FOR_SALE" -> SaleStatus.FOR_SALE
      else -> SaleStatus.OTHER
    }
  }

}
