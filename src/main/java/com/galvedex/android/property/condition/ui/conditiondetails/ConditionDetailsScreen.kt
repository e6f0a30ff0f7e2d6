/*
 * Renders the details of one property component's condition: on entry it asks the view model to
 * load, then follows its UI state to show a spinner, an error with a retry, or the content list.
 * The content list starts with a header that shows the item count. Each item then shows its label,
 * a horizontal row of photos, an optional condition tag, non-blank notes and a replacement cost.
 * The cost is turned from a cents string into a dollar amount by the private formatter at the end.
 * Dividers go under the header and between items, but not after the last one.
 */
package com.galvedex.android.property.condition.ui.conditiondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.conditiondetails.state.ConditionDetailsScreenState
import com.galvedex.android.property.condition.ui.shared.ComponentHeader
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar

@Composable
fun ConditionDetailsScreen(
    viewModel: ConditionDetailsScreenViewModel,
    onDismiss: () -> Unit
) {
    // Keyed on Unit, so it runs once each time the screen enters composition and recompositions do
    // not trigger another load; the only other load call is the error screen's retry.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                stringResource(R.string.pcr_move_in_report),
                ConstellationR.drawable.ic_cn_close_native_outline,
                onNavigationIconClicked = { onDismiss() }
            )
        },
        content = { paddingValues ->
            val state = viewModel.uiState.collectAsStateWithLifecycle().value

            when (state) {
                // The `else` branch draws nothing, so any state other than these three leaves the
                // body empty under the top bar.
                ConditionDetailsScreenState.Loading -> CenteredLoadingIndicator()

                is ConditionDetailsScreenState.Error -> PropertyConditionErrorScreen(
                    errorText = stringResource(state.message),
                    onRefresh = { viewModel.load() }
                )

                is ConditionDetailsScreenState.Content -> ConditionDetailsScreenContent(
                    state,
                    modifier = Modifier.padding(paddingValues)
                )

                else -> {}
            }
        }
    )
}

@Composable
fun ConditionDetailsScreenContent(
    content: ConditionDetailsScreenState.Content,
    modifier: Modifier = Modifier
) {
    // The Scaffold's padding comes first in the modifier chain, then the horizontal spacing is
    // added inside it, so the list clears the top bar and has side insets.
    LazyColumn(
        modifier = modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall)
    ) {
        // The header and its divider share one lazy item, so they scroll as a single block above
        // the item entries.
        item {
            // The item count is passed twice, once to pick the plural form and once as the format
            // argument, so 1 item and 3 items pick their matching forms with the number filled in.
            ComponentHeader(
                componentType = content.componentConditionDetails.componentType,
                header = content.componentConditionDetails.label,
                subHeader = pluralStringResource(
                    R.plurals.pcr_items,
                    content.componentConditionDetails.items.size,
                    content.componentConditionDetails.items.size
                ),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingMedium,
                    bottom = ConstellationTheme.dimen.spacingSmall
                )
            )

            HorizontalLineDivider(
                modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.borderPrimary
            )
        }

        // The index is used only to decide whether a divider follows this entry.
        itemsIndexed(content.componentConditionDetails.items) { index, item ->
            Text(
                text = item.label,
                style = Constellation.textStyle.bodySmallBold,
                modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall)
            )

            // A horizontal LazyRow nested in the vertical LazyColumn scrolls on the other axis; an
            // item with no photo URLs gets an empty row that keeps only its bottom padding.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ConstellationTheme.dimen.spacingXXSmall)
            ) {
                // The same placeholder drawable shows while a photo loads and if it fails. The
                // bottom padding comes after size and clip, so it reduces the drawn image inside
                // the 103dp box.
                items(item.photoUrls) { photoUrl ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .placeholder(R.drawable.placeholder_image)
                            .error(R.drawable.placeholder_image)
                            .data(photoUrl)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(103.dp)
                            .clip(RoundedCornerShape(ConstellationTheme.dimen.spacingXXXSmall))
                            .padding(bottom = ConstellationTheme.dimen.spacingXXSmall),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // A condition with no tag type mapping yields null, and then no tag is shown.
            item.condition.toTagType()?.let { tagType ->
                SmallTag(
                    text = stringResource(item.condition.toStringResourceId()),
                    type = tagType,
                    modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall)
                )
            }

            // Notes are shown only when they are present and contain non-whitespace text.
            item.notes?.let { notes ->
                if (notes.isNotBlank()) {
                    Text(
                        text = stringResource(R.string.pcr_note, notes),
                        style = Constellation.textStyle.body,
                        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall)
                    )
                }
            }

            // The cost is treated as a string of cents digits and formatted before it is put into
            // the label; null or blank values show no line.
            item.replacementCost?.let { replacementCost ->
                if (replacementCost.isNotBlank()) {
                    Text(
                        text = stringResource(
                            R.string.pcr_replacement_cost_colon,
                            replacementCost.toDollarsAndCents()
                        ),
                        style = Constellation.textStyle.body,
                        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall)
                    )
                }
            }

            // With items 0..2, lastIndex is 2, so only items 0 and 1 get a trailing divider.
            if (index < content.componentConditionDetails.items.lastIndex) {
                HorizontalLineDivider(
                    modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall),
                    color = ConstellationTheme.colors.borderPrimary
                )
            }
        }
    }
}

// Formats a cents amount string (e.g. "123456") as "$1,234.56"
private fun String.toDollarsAndCents(): String {
    // The last two characters are the cents part; for a one-character input such as "5" this is
    // the whole string.
    val cents = takeLast(2)

    // Short inputs are padded into the cents part: "5" becomes "$0.05" and "45" becomes "$0.45".
    // For "123456" the dollars "1234" are reversed to "4321", chunked into "432" and "1", joined
    // as "432,1" and reversed to "1,234", which gives "$1,234.56".
    return if (length < 3) {
        "$0.${cents.padStart(2, '0')}"
    } else {
        "$${dropLast(2).reversed().chunked(3).joinToString(",").reversed()}.$cents"
    }
}
