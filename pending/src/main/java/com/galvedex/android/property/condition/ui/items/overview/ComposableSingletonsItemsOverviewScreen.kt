/*
 * Keeps the composable lambdas of the items overview screen as fields of one object, so every
 * caller shares a single lambda instance. The first runs in a LazyItemScope and emits a header for
 * a lazy list. Three more each emit one styled Text from a string resource. The fifth renders
 * ItemsOverviewScreenContent with a fixed Content state: a component with no items, then one whose
 * four items cover the NotReviewed, Cosmetic, Good and Repair statuses, plus four added space
 * items. Getters hand out the first four fields as they stand when called.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R

import com.galvedex.android.property.condition.ui.items.overview.state.AddedSpaceItem
import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewState
import com.galvedex.android.property.condition.ui.items.overview.state.PropertyComponentState
import com.galvedex.android.property.condition.ui.items.overview.state.PropertyItemState

internal object `ComposableSingletons$ItemsOverviewScreenKt` {
    /**
     * List header made of a heading and a description, both full width. The heading's top
     * spacingMedium separates it from what sits above, and the description's bottom spacingLarge
     * separates the header from the rows that follow.
     */
    @JvmField
    var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.pcr_report_issues),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingMedium)
                .fillMaxWidth(),
            style = Constellation.textStyle.headingXS,
        )
        Text(
            stringResource(R.string.pcr_items_overview_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ConstellationTheme.dimen.spacingXXSmall,
                    bottom = ConstellationTheme.dimen.spacingLarge,
                ),
            style = Constellation.textStyle.body,
        )
    }

    /**
     * Bold label for the mark-rest-as-good action; the next lambda supplies its plain body text.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Text(stringResource(R.string.pcr_mark_rest_as_good), style = Constellation.textStyle.bodyBold)
    }

    /**
     * Body text that explains the mark-as-good action.
     */
    @JvmField
    var lambda_3: @Composable () -> Unit = {
        Text(stringResource(R.string.pcr_mark_as_good_description), style = Constellation.textStyle.body)
    }

    /**
     * Body text for the not-editable report message, in the same body style as the description
     * above.
     */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        Text(stringResource(R.string.pcr_report_not_editable), style = Constellation.textStyle.body)
    }

    // Sample content with fixed components and added items
    @JvmField
    var lambda_5: @Composable () -> Unit = {
        ItemsOverviewScreenContent(
            ItemsOverviewState.Content(
                listOf(
                    PropertyComponentState(1L, "Balcony", ComponentType.BalconyDeck, emptyList()),
                    PropertyComponentState(
                        1L,
                        "Breakfast... room",
                        ComponentType.Custom,
                        listOf(
                            PropertyItemState(1L, "I am a label", ItemStatus.NotReviewed),
                            PropertyItemState(21L, "I am a label", ItemStatus.Cosmetic),
                            PropertyItemState(13L, "I am a label", ItemStatus.Good),
                            PropertyItemState(14L, "I am a label", ItemStatus.Repair),
                        ),
                    ),
                ),
                listOf(
                    AddedSpaceItem("", "Blinds"),
                    AddedSpaceItem("", "Windows"),
                    AddedSpaceItem("", "Ceiling fan"),
                    AddedSpaceItem("", "Walls"),
                ),
            ),
            null,
            false,
            {},
        )
    }

    /**
     * Reads lambda_1 at call time, so if the var has been reassigned, callers get the new lambda.
     */
    internal fun getLambda_1(): @Composable LazyItemScope.() -> Unit {
        return lambda_1
    }

    internal fun getLambda_2(): @Composable () -> Unit {
        return lambda_2
    }

    internal fun getLambda_3(): @Composable () -> Unit {
        return lambda_3
    }

    internal fun getLambda_4(): @Composable () -> Unit {
        return lambda_4
    }
}
