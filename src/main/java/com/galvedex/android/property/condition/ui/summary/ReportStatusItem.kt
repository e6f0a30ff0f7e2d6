/*
 * Builds one lazy list item for the report status section. It draws a tappable header that flips a
 * shared expanded flag. Only while that flag is true does it add a status tag and the signing
 * parties block. A spacer always follows. The same MutableState goes to ReportStatusIcon, so the
 * header chevron and the body's visibility stay in step. The caller owns that state, and this item
 * only reads and flips it.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

/**
 * Item displaying the report status section with expandable content.
 *
 * @param content The current content state for the summary screen.
 * @param reportStatusExpanded State indicating whether the report status section is expanded.
 */
internal class ReportStatusItem(
    private val content: SummaryScreenState.Content,
    private val reportStatusExpanded: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // This base modifier is applied only to the header; the body pieces build their own
        // padding modifiers.
        val modifier = Modifier.fillMaxWidth()
        // The click lambda is remembered without keys, so it is created once and keeps the state
        // object from the first composition.
        SummarySectionHeader(
            label = stringResource(R.string.pcr_report_status),
            modifier = modifier.clickable(
                onClick = remember { { reportStatusExpanded.value = !reportStatusExpanded.value } },
            ),
            subtitle = ReportStatusIcon(reportStatusExpanded),
        )

        // Reading the flag here makes this item recompose on each tap, which adds or removes the
        // tag and the signing section.
        if (reportStatusExpanded.value) {
            SmallTag(
                text = content.status.text,
                type = content.status.tagType,
                modifier = Modifier.padding(
                    horizontal = ConstellationTheme.dimen.spacingSmall,
                    vertical = ConstellationTheme.dimen.spacingMedium,
                ),
            )

            // orEmpty turns a null signingProgress into an empty value, so the section is still
            // composed rather than skipped.
            SigningPartiesSection(
                signingProgress = content.signingProgress.orEmpty(),
                modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            )
        }

        // The spacer sits outside the if, so the gap below the item appears both collapsed and
        // expanded.
        Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall))
    }
}
