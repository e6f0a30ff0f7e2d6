/*
 * Renders a titled grid of property cards from a PropertyCardCollectionState, dropping repeated
 * zpids and letting the user expand or collapse how many cards are shown. PropertyCardCollection
 * picks one column when isCompactWidthOrNull reports true and two otherwise. It removes
 * duplicates, asks getQuantityToShow for a count, and lays the visible cards out row by row. The
 * expanded flag and both link positions are kept with rememberSaveable, so collapsing can report
 * to onModuleContracted how far the module shrank. ExpansionLink draws the see-more and see-less
 * links as clickable text.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.HorizontalPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardAndIdState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState

/**
 * Sample with four distinct cards and a collapsed limit of three. With two columns,
 * getQuantityToShow rounds 3 up to a full row: 3 % 2 = 1, so 3 + 2 - 1 = 4. All four cards show
 * and no see-more link appears, while one column shows three cards plus the link.
 */
private val exampleState = PropertyCardCollectionState(
    title = "Available Homes",
    propertyCardAndIdStates = listOf(
        PropertyCardAndIdState(
            1,
            PropertyCardState(priceString = "\$440,000")
        ),
        PropertyCardAndIdState(
            2,
            PropertyCardState(priceString = "\$450,000")
        ),
        PropertyCardAndIdState(
            3,
            PropertyCardState(priceString = "\$460,000")
        ),
        PropertyCardAndIdState(
            4,
            PropertyCardState(priceString = "\$470,000")
        )
    ),
    seeMoreText = "See more available homes",
    seeLessText = "See fewer available homes",
    collapsedQuantityShown = 3
)

/**
 * A collection of property cards for displaying property collections in a grid format.
 *
 * @param state Contains data about the property collections that will
 * be displayed in the PropertyCardCollection.
 * @param onCardClicked What action to take when a property card is click.  The lambda receives the
 * zpid for the card that is clicked.
 * @param modifier Modifiers to apply to PropertyCardCollection.
 * @param onModuleContracted Function that takes the vertical position of the expansion link and
 * the number of pixels the module shrunk after the module contracted back.  This function is used
 * for things like updating scroll position to ensure the module stays in view after the module is
 * automatically shrunk.
 */
@Composable
fun PropertyCardCollection(
    state: PropertyCardCollectionState,
    modifier: Modifier = Modifier,
    onModuleContracted: ((expansionLinkVerticalPosition: Int, heightOfContractedContents: Int) -> Unit)? = null,
    onCardClicked: (zpid: Int) -> Unit
) {
    // Starts collapsed, and rememberSaveable lets the choice survive configuration changes.
    var expandedState by rememberSaveable { mutableStateOf(false) }
    // Y offset in pixels of the see-more link within the Column, refreshed on every layout while
    // it is shown. It keeps its last value after the link disappears so the collapse callback can
    // still use it.
    var expansionLinkVerticalPosition by rememberSaveable { mutableStateOf(0) }
    // Y offset of the see-less link, recorded only while the module is expanded.
    var collapsingLinkVerticalPosition by rememberSaveable { mutableStateOf(0) }

    val isExpanded = expandedState

    val numColumns = if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) 1 else 2

    // Recomputed only when the incoming list changes. It keeps the first entry for each zpid in
    // its original order, so key() and the test tags below get distinct values.
    val deDuplicatedPropertyCardAndIdStates = remember(
        state.propertyCardAndIdStates
    ) {
        val seenIds = hashSetOf<Int>()
        val deDuplicatedList = mutableListOf<PropertyCardAndIdState>()

        state.propertyCardAndIdStates.forEach {
            // HashSet.add returns false for an id already seen, so later duplicates are skipped.
            if (seenIds.add(it.zpid)) {
                deDuplicatedList.add(it)
            }
        }

        deDuplicatedList
    }

    // Every count below uses the deduplicated size, so duplicates never make the see-more link
    // appear.
    val qtyAvailable = deDuplicatedPropertyCardAndIdStates.size
    val quantityToShow = remember(state, isExpanded, qtyAvailable, numColumns) {
        state.getQuantityToShow(isExpanded, qtyAvailable, numColumns)
    }

    val visiblePropertyCardAndIdStates = remember(deDuplicatedPropertyCardAndIdStates, quantityToShow) {
        deDuplicatedPropertyCardAndIdStates.take(quantityToShow)
    }

    // animateContentSize springs the height change as rows are added or removed on expand and
    // collapse.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessMediumLow))
    ) {
        state.title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    0.dp,
                    0.dp,
                    0.dp,
                    dimensionResource(id = R.dimen.spacing_small)
                ),
                style = Constellation.textStyle.headingXS,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // A single index runs across all rows, and each Row consumes up to numColumns cards. The
        // while loop ends once every visible card is placed, so an empty list draws no rows.
        var visiblePropertyIndex = 0

        while (visiblePropertyIndex < visiblePropertyCardAndIdStates.size) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (col in 0 until numColumns) {
                    // Spacing goes only between columns, never before the first one.
                    if (0 < col) {
                        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_small)))
                    }

                    if (visiblePropertyIndex < visiblePropertyCardAndIdStates.size) {
                        val propCard = visiblePropertyCardAndIdStates[visiblePropertyIndex]

                        // Keying by zpid ties each card's composition state to its property rather
                        // than to its slot position.
                        key(propCard.zpid) {
                            HorizontalPropertyCard(
                                state = propCard.propertyCardState,
                                modifier = Modifier
                                    .padding(
                                        0.dp,
                                        0.dp,
                                        0.dp,
                                        dimensionResource(id = R.dimen.spacing_small)
                                    )
                                    .weight(1f)
                                    .testTag("property card %d".format(propCard.zpid)),
                                onClick = { onCardClicked(propCard.zpid) },
                                imageUnavailableContent = {
                                    AsyncImage(
                                        model = propCard.photoUrl,
                                        contentDescription = stringResource(R.string.property_card_image),
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            )
                        }

                        visiblePropertyIndex++
                    } else {
                        // Fills an empty slot in the last row with equal weight, so a lone card
                        // keeps its column width. For example, three visible cards in two columns
                        // give a second row of one card plus this spacer.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }

        // The see-more link appears only while some cards are hidden. A null seeMoreText shows no
        // link, which leaves the module stuck collapsed.
        if (quantityToShow < qtyAvailable) {
            state.seeMoreText?.let {
                ExpansionLink(
                    it,
                    Modifier.onGloballyPositioned {
                        // Converted to Int pixels relative to the Column, not the screen.
                        expansionLinkVerticalPosition = it.positionInParent().y.toInt()
                    },
                    onClick = {
                        expandedState = true
                    }
                )
            }
        } else if (isExpanded) {
            // Once expanded, quantityToShow equals qtyAvailable, so this branch runs. The see-less
            // link then appears if seeLessText is set.
            state.seeLessText?.let {
                ExpansionLink(
                    it,
                    Modifier.onGloballyPositioned {
                        // On collapse, the callback gets the old see-more position and the gap to
                        // this link. For example, 900 and 1500 pass (900, 600), roughly the height
                        // of the rows removed.
                        collapsingLinkVerticalPosition = it.positionInParent().y.toInt()
                    },
                    onClick = {
                        expandedState = false
                        onModuleContracted?.invoke(
                            expansionLinkVerticalPosition,
                            collapsingLinkVerticalPosition - expansionLinkVerticalPosition
                        )
                    }
                )
            }
        }
    }
}

/**
 * Draws clickable link-colored semibold body text. The caller's modifier comes first, so position
 * tracking applies before clickable.
 */
@Composable
private fun ExpansionLink(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        text,
        modifier = modifier.clickable(onClick = { onClick() }),
        color = Constellation.color.text.link,
        fontWeight = FontWeight.SemiBold,
        style = Constellation.textStyle.body
    )
}

//region Private utility funcs

private fun PropertyCardCollectionState.getQuantityToShow(
    isExpanded: Boolean,
    qtyAvailable: Int,
    numColumns: Int
): Int {
    // Defaults to every card, which is also the result when no collapsed limit is set.
    var qtyToShow = qtyAvailable

    // A collapsed limit applies only while collapsed and only when more cards exist than the limit
    // allows.
    if (collapsedQuantityShown != null) {
        qtyToShow = if (isExpanded || qtyAvailable <= collapsedQuantityShown) {
            qtyAvailable
        } else {
            collapsedQuantityShown
        }
    }

    // Pads a partial last row only when cards are hidden and there are several columns, capped at
    // qtyAvailable. For example, 5 available, limit 3, two columns: 3 % 2 = 1, so 4 cards show.
    if (qtyToShow < qtyAvailable && 1 < numColumns) {
        val remainderNeeded = qtyToShow % numColumns

        if (0 < remainderNeeded) {
            qtyToShow = (qtyToShow + numColumns - remainderNeeded).coerceAtMost(qtyAvailable)
        }
    }
    // Never exceeds qtyAvailable, so take() in the caller returns exactly this many cards.
    return qtyToShow
}

//endregion
