/*
 * Maps home-details data onto legacy HomeInfo values. It parses a formatted price string into a
 * whole number and chooses a home type. The two public methods are independent of each other; the
 * private converter is used only as the fallback inside determineHomeType.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class DefaultLegacyHomeInfoBuilder @Inject constructor() {

  /**
   * Returns 0 for null input, for text that can't be parsed, and for a null parse result. With the
   * US format, "$450,000" gives 450000, while "450000" without the symbol throws and gives 0. The
   * Canadian branch uses the default-locale currency format with its symbol replaced by "C$".
   */
  fun convertPrice(longPrice: String?, isCanadianProperty: Boolean): Int {
    var price = 0
    longPrice?.let {
      val currency = if (isCanadianProperty) {
        with(NumberFormat.getCurrencyInstance()) {
          val dfs = DecimalFormatSymbols()
          dfs.currencySymbol = "C$"
          (this as DecimalFormat).decimalFormatSymbols = dfs
          this
        }
      } else {
        NumberFormat.getCurrencyInstance(Locale.US)
      }

      // This setting affects only formatting, not parsing. So "$1,234.56" still parses as 1234.56,
      // and toInt drops the cents to give 1234.
      currency.maximumFractionDigits = 0

      try {
        price = (currency.parse(it)?.toInt() ?: 0)
      } catch (_: ParseException) {
      }
    }

    return price
  }

  /**
   * An explicit homeType always wins. The reso facts are consulted only when it is null, including
   * when homeDomain itself is null.
   */
  fun determineHomeType(homeDomain: HomeDomain?): HomeInfo.HomeType? {
    return when (homeDomain?.homeType) {
      null -> {
        convertResoFactsToHomeType(homeDomain?.resoFacts)
      }
      else -> homeDomain.homeType
    }
  }

  /**
   * Matching is exact and case-sensitive. A null resoFacts, a missing type, or an unknown string
   * such as "condo" all map to SINGLE_FAMILY.
   */
  private fun convertResoFactsToHomeType(resoFacts: HomeResoFacts?) =
    when (resoFacts?.homeType) {
      SINGLE_FAMILY_RESO -> HomeInfo.HomeType.SINGLE_FAMILY
      MANUFACTURED_RESO -> HomeInfo.HomeType.MANUFACTURED
      APARTMENT_RESO -> HomeInfo.HomeType.APARTMENT
      CONDO_HOME_RESO -> HomeInfo.HomeType.CONDO_COOP
      TOWNHOUSE_RESO -> HomeInfo.HomeType.TOWNHOUSE
      LOT_LAND_RESO -> HomeInfo.HomeType.LOT_LAND
      MULTI_FAMILY_HOME_RESO -> HomeInfo.HomeType.MULTI_FAMILY
      else -> HomeInfo.HomeType.SINGLE_FAMILY
    }

  companion object {
    // ResoFacts Home Types
    private const val SINGLE_FAMILY_RESO = "SingleFamily"
    private const val TOWNHOUSE_RESO = "Townhouse"
    private const val CONDO_HOME_RESO = "Condo"
    private const val MULTI_FAMILY_HOME_RESO = "MultiFamily"
    private const val MANUFACTURED_RESO = "Manufactured"
    private const val LOT_LAND_RESO = "VacantLand"
    private const val APARTMENT_RESO = "Apartment"
  }
}
