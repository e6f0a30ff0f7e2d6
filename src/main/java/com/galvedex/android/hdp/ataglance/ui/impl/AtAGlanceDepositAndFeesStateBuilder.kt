/*
 * Turns a deposit-and-fees tile type into at-a-glance tile state, and returns null for every other
 * tile type, so several builders in the same multibinding set can each handle only their own type.
 * The chosen text is used as both the tile text and the overflow description.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder

import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = AtAGlanceTileTypeStateBuilder::class
)
class AtAGlanceDepositAndFeesStateBuilder @Inject constructor(private val application: Application) :
    AtAGlanceTileTypeStateBuilder {
    override fun build(
        tileType: AtAGlanceTileType,
    ): AtAGlanceTileState? {
        return if (tileType is AtAGlanceTileType.DepositAndFees) {
            val depositAndFeesInt = tileType.depositAndFeesInt
            val depositAndFeesString = tileType.depositAndFeesString

            // When both are present, the numeric amount wins over the string. The string is used
            // only when the amount is null and the string contains non-whitespace characters.
            val text = when {
                depositAndFeesInt == null && (depositAndFeesString == null || depositAndFeesString.isBlank()) -> {
                    application.getString(R.string.at_a_glance_empty_deposits_and_fees)
                }
                depositAndFeesInt == null -> {
                    application.getString(R.string.at_a_glance_deposit_and_fees_no_money_sign, tileType.depositAndFeesString)
                }
                else -> {
                    // The number is formatted with grouping for the device's default locale, so
                    // 1500 becomes "1,500" under an English US locale before it is put into the
                    // resource.
                    application.getString(R.string.at_a_glance_deposits_and_fees, NumberFormat.getInstance(Locale.getDefault()).format(depositAndFeesInt))
                }
            }

            AtAGlanceTileState(
                iconId = ConstellationR.drawable.ic_cn_dollar_sign_circle_outline,
                text = text,
                tileType = tileType,
                overflowTitle = application.getString(R.string.at_a_glance_deposit_and_fees_title),
                overflowDescription = text,
            )
        } else {
            null
        }
    }
}
