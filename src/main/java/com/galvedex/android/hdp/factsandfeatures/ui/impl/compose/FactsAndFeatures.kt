/*
 * Renders a collapsible facts-and-features module in Compose. FactsAndFeatures keeps a saveable
 * show/hide state, wraps its content in ShowHideContent, and passes a derived expanded flag to
 * each FactsAndFeaturesGroup. Each group lays its categories out in a FlowRow of equal-width
 * columns sized from the screen width. Expanding or contracting writes the new state first, then
 * calls the module callback, then emits OnFactsAndFeaturesExpansionChanged through eventHandler.
 * Group and category lists go through sublistIfContracted with that flag, and while contracted a
 * gradient overlays the bottom edge.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.FafGroupState
import com.galvedex.android.hdp.factsandfeatures.ui.sublistIfContracted
import com.galvedex.android.hdp.factsandfeatures.ui.impl.R
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnFactsAndFeaturesExpansionChanged

@Composable
private fun FactsAndFeaturesGroup(
    state: FafGroupState,
    eventHandler: (HdpUserEvent) -> Unit,
    moduleHorizontalPadding: Dp,
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    // Usable width is the screen width less the module padding on both sides, e.g. 360dp with 16dp
    // padding gives 328dp.
    val containerWidth = LocalConfiguration.current.screenWidthDp.dp - (moduleHorizontalPadding * 2)
    val horizontalItemsDividerWidth = Constellation.size.spacing.tighter
    // Dividing Dp by Dp gives a Float, and toInt truncates it, so the count rounds down. For
    // example, 328dp with a 150dp minimum is 2.18, which becomes 2 columns.
    val itemsPerColumn = (containerWidth / dimensionResource(R.dimen.column_min_width)).toInt()
    // One divider width is taken off per column before splitting the rest evenly. With 328dp, 2
    // columns and an 8dp divider this gives (328 - 16) / 2 = 156dp per column.
    val columnWidth = (containerWidth - (horizontalItemsDividerWidth * itemsPerColumn)) / itemsPerColumn

    Column(
        modifier =
            modifier
                .padding(top = Constellation.size.spacing.default)
                .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            style = Constellation.textStyle.headingXS,
        )
        // The disclaimer line is emitted only when the group has one; a null disclaimer leaves no
        // empty Text.
        state.disclaimer?.let { disclaimerText ->
            Text(
                text = disclaimerText,
                style = Constellation.textStyle.bodyXS,
            )
        }
        // spacedBy puts the divider gap between neighbouring items, on top of the end padding each
        // category also carries.
        FlowRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(horizontalItemsDividerWidth),
            verticalArrangement = Arrangement.Top
        ) {
            // A null category list renders nothing. Unlike the groups call, this call also passes
            // the per-row column count along with the expanded flag.
            state.categories?.sublistIfContracted(isExpanded, itemsPerColumn)?.forEach { category ->
                FactsAndFeaturesCategory(
                    state = category,
                    eventHandler = eventHandler,
                    isExpanded = isExpanded,
                    modifier =
                        Modifier
                            .width(columnWidth)
                            .padding(
                                top = Constellation.size.spacing.default,
                                end = horizontalItemsDividerWidth
                            ).wrapContentHeight()
                )
            }
        }
    }
}

@Composable
fun FactsAndFeatures(
    state: FactsAndFeaturesState,
    moduleHorizontalPadding: Dp,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onModuleContracted: ((Int, Int) -> Unit)?,
    onModuleExpanded: (Int) -> Unit,
    initialShowHideContentState: ShowHideContentState = ShowHideContentState.CONTRACTED
) {
    // rememberSaveable keeps the expansion state across recreation, so initialShowHideContentState
    // only applies the first time the module enters composition.
    val showHideContentState =
        rememberSaveable {
            mutableStateOf(initialShowHideContentState)
        }

    // Keying remember on the state holder and both callbacks keeps the same lambda instance across
    // recompositions, and rebuilds it only when one of them changes.
    val onExpand =
        remember(showHideContentState, onModuleExpanded, eventHandler) {
            {
                showHideContentState.value = ShowHideContentState.EXPANDED
                // The callback always receives 0 here.
                onModuleExpanded(0)
                eventHandler(OnFactsAndFeaturesExpansionChanged(isExpanded = true))
            }
        }

    val onContract =
        remember(showHideContentState, onModuleContracted, eventHandler) {
            {
                showHideContentState.value = ShowHideContentState.CONTRACTED
                // The contracted callback is optional; when it is null only the state change and
                // the event happen.
                onModuleContracted?.invoke(0, 0)
                eventHandler(OnFactsAndFeaturesExpansionChanged(isExpanded = false))
            }
        }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading .value here makes this composable recompose whenever expand or contract writes a
        // new state.
        ShowHideContent(
            showHideContentState = showHideContentState.value,
            onExpand = onExpand,
            onContract = onContract,
            expandText = state.expansionText,
            contractText = state.contractionText,
            iconType = state.expansionIconType
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header is optional. Marking it as a heading lets accessibility services
                    // announce it as one.
                    if (state.showHeader) {
                        Text(
                            text = stringResource(id = R.string.title),
                            modifier =
                                Modifier
                                    .padding(top = Constellation.size.spacing.loose)
                                    .semantics { this.heading() },
                            style = Constellation.textStyle.headingSmall
                        )
                    }

                    // Any state other than CONTRACTED counts as expanded, so a value set through
                    // initialShowHideContentState is treated the same way.
                    val isExpanded = showHideContentState.value != ShowHideContentState.CONTRACTED
                    // Groups are trimmed with only the expanded flag. Each group then does its own
                    // column math from moduleHorizontalPadding.
                    state.groups?.sublistIfContracted(isExpanded)?.forEach { group ->
                        FactsAndFeaturesGroup(
                            state = group,
                            eventHandler = eventHandler,
                            moduleHorizontalPadding = moduleHorizontalPadding,
                            isExpanded = isExpanded
                        )
                    }
                }

                // Fades the bottom of the contracted content into the background
                if (showHideContentState.value == ShowHideContentState.CONTRACTED) {
                    // This Box is declared after the content Column inside the same Box, so it
                    // draws on top. Aligned to the bottom, it blends from transparent to the
                    // neutral background across the contracted_gradient_height, and it is removed
                    // once the module expands.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.contracted_gradient_height))
                                .align(Alignment.BottomCenter)
                                .background(
                                    brush =
                                        Brush.verticalGradient(
                                            listOf(Color.Transparent, Constellation.color.bg.neutral)
                                        )
                                )
                    )
                }
            }
        }
    }
}
