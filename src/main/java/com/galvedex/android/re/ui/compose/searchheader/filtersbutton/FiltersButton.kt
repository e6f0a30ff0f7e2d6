/*
 * Renders the search header's filters button: a bare brand-coloured filter icon inside a gleam
 * container, with a small count chip when filters are active. The component holds no state of its
 * own. The count and its spoken label come in through FiltersButtonState, and clicks are passed on
 * to the caller's callback.
 */
package com.galvedex.android.re.ui.compose.searchheader.filtersbutton

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.gleam.SmallGleam
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.searchheader.state.FiltersButtonState

/**
 * Filters button with optional gleam count chip - stateless component
 *
 * @param state The state data for the filters button (filter count and accessibility text)
 * @param onFiltersButtonClicked Callback invoked when the button is clicked
 */
@Composable
fun FiltersButton(
    state: FiltersButtonState = FiltersButtonState(),
    onFiltersButtonClicked: () -> Unit = {}
) {
    // Padding is applied before size, so the icon area keeps the full button size and the padding
    // is added around it on every side. The test tag lets UI tests find the button.
    GleamIconButton(
        modifier = Modifier
            .testTag("filters_button_tag")
            .padding(dimensionResource(R.dimen.filter_button_padding_end))
            .size(dimensionResource(R.dimen.filter_button_size)),
        gleam = {
            if (state.filterCount > 0) {
                // The chip only shows for counts above zero, so no badge appears when no filters
                // are active. Its border uses the brand hero accent background colour.
                SmallGleam(
                    count = state.filterCount,
                    accessibilityString = state.filterCountAccessibilityString,
                    borderColor = Constellation.color.bg.accent.brandHero
                )
            }
        },
        content = {
            StyledBareIconButton(
                state = IconButtonState(
                    icon = ConstellationR.drawable.ic_cn_filter_outline,
                    contentDescription = stringResource(R.string.master_filters)
                ),
                onClick = { onFiltersButtonClicked() },
                colorType = BareButtonColorType.BrandAlt
            )
        }
    )
}
