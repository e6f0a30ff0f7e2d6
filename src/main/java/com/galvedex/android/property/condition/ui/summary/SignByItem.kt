/*
 * Supplies a lazy-list item that draws a ReportSummaryItem for the sign-by date of a summary
 * Content. The label comes from R.string.pcr_sign_by and the icon is the design library's
 * draw-outline drawable. The item scope passed in is not used.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

@Suppress("JvmName")
private class SignByItem(private val content: SummaryScreenState.Content) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Padding is applied in two steps: small horizontal padding first, then medium bottom
        // padding. This insets the row at both sides and spaces it from the next item.
        ReportSummaryItem(
            stringResource(id = R.string.pcr_sign_by),
            content.signByDate,
            ConstellationR.drawable.ic_cn_draw_outline,
            Modifier.padding(
                horizontal = ConstellationTheme.dimen.spacingSmall
            ).padding(bottom = ConstellationTheme.dimen.spacingMedium)
        )
    }
}
