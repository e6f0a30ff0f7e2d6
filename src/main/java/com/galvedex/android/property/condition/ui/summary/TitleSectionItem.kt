/*
 * Supplies a lazy-list item that shows the summary title section. It passes whether the Content's
 * status can be signed by the tenant, plus a small bottom padding.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

@Suppress("JvmName")
private class TitleSectionItem(private val content: SummaryScreenState.Content) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // canBeSignedByTenant is called again on each recomposition, so the title follows the
        // current content.status.
        SummaryScreenTitleSection(
            content.status.canBeSignedByTenant(),
            Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall)
        )
    }
}
