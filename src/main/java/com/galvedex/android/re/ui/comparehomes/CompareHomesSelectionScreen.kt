/*
 * Renders the compare-homes selection screen in Compose: a scrolling list of property cards with
 * checkboxes, a bottom bar of thumbnails for the selected homes, and an information dialog.
 * CompareHomesSelectionScreen collects the view model's state and shows the list only when that
 * state is the CompareHomesSelectionList variant. Every user action becomes a CompareHomesUiEvent
 * passed to the one eventHandler. Checked flags, the selected homes and the dialog flag are all
 * read from screen state, so a change shows only after new state arrives. The list and the bottom
 * bar share a recorded bar position, so touches over the bar are consumed before the list handles
 * them.
 */
package com.galvedex.android.re.ui.comparehomes

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.checkbox.constellationCheckboxColors
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.propertycard.CompareHomesUiEvent
import com.galvedex.android.propertycard.PropertyCard
import com.galvedex.android.re.ui.R

/**
 * Bottom strip with a hint text, a compare button and a row of selected-home thumbnails, each with
 * a delete icon. The compare button is enabled only for two or more selections: one selected home
 * gives size 1, which disables it. The opt-in is needed for animateItemPlacement.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BottomBar(
    selectedHomes: List<SelectedHomeState>,
    modifier: Modifier,
    eventHandler: (CompareHomesUiEvent) -> Unit,
) {
    Column(
        modifier = modifier.background(color = Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.compare_homes_bottom_bar_text),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                style = Constellation.textStyle.bodySmall,
            )
            // The weighted spacer takes all free width, which pushes the button to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(id = R.string.compare_homes_bottom_bar_button_text),
                    isEnabled = selectedHomes.size >= 2,
                ),
                modifier = Modifier
                    .padding(end = ConstellationTheme.dimen.spacingXSmall),
            ) {
                // The event carries no arguments, so the handler must work out which homes to
                // compare from its own state.
                eventHandler(CompareHomesUiEvent.OnCompareHomes())
            }
        }

        if (selectedHomes.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .padding(horizontal = ConstellationTheme.dimen.spacingXXSmall),
            ) {
                // Keying thumbnails by mappableItemID lets the remaining items keep their identity
                // when one is deleted, so animateItemPlacement slides them into place. Compose
                // requires these keys to be unique, so two selected homes with the same ID would
                // throw.
                itemsIndexed(
                    selectedHomes,
                    key = { _, item -> item.mappableItemID }
                ) { index, item ->
                    Box(modifier = Modifier.animateItemPlacement(), contentAlignment = Alignment.TopStart) {
                        NeutralCard(
                            modifier = Modifier
                                .padding(dimensionResource(R.dimen.bottom_bar_card_padding))
                                .width(dimensionResource(id = AvatarSize.L.avatarSizeRes))
                                .height(dimensionResource(id = AvatarSize.L.avatarSizeRes)),
                        ) {
                            AsyncImage(
                                model = item.imageUrl,
                                contentDescription = stringResource(id = R.string.compare_homes_image_content_description),
                                modifier = Modifier
                                    .width(dimensionResource(id = AvatarSize.L.avatarSizeRes))
                                    .height(dimensionResource(id = AvatarSize.L.avatarSizeRes)),
                                contentScale = ContentScale.FillBounds,
                            )
                        }
                        // The delete button sits in the same TopStart box as the card, so it
                        // overlays the card's top-left corner. The event carries both the list
                        // index and the ID of the home to remove.
                        IconButton(
                            onClick = {
                                eventHandler(CompareHomesUiEvent.OnDeleteSelectedHome(index, item.mappableItemID))
                            },
                            modifier = Modifier
                                .width(dimensionResource(R.dimen.bottom_bar_delete_icon_width))
                                .height(dimensionResource(R.dimen.bottom_bar_delete_icon_height))
                                .align(Alignment.TopStart),
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_delete),
                                    contentDescription = stringResource(id = R.string.compare_homes_selection_screen_delete_icon_cd),
                                    modifier = Modifier.fillMaxSize(),
                                    tint = Constellation.color.icon.neutralFixed,
                                )
                            },
                        )
                    }
                }
            }
        } else {
            // With nothing selected, this spacer keeps the bar from shrinking to the button row
            // alone. For example, with a 4dp spacingXXSmall and a 56dp large avatar it reserves 4
            // * 2 + 56 = 64dp.
            Spacer(
                Modifier
                    .height(ConstellationTheme.dimen.spacingXXSmall * 2 + dimensionResource(id = ConstellationR.dimen.avatar_size_large)),
            )
        }
    }
}

/**
 * Stacks the card list, the bottom bar and the optional dialog in one Box. The bar is drawn over
 * the bottom of the list rather than below it.
 */
@Composable
fun CompareHomesSelectionList(
    propertyCard: PropertyCard,
    screenState: CompareHomesSelectionScreenState.CompareHomesSelectionList,
    eventHandler: (CompareHomesUiEvent) -> Unit,
) {
    // Plain local rather than Compose state, so writes from the layout callback cause no
    // recomposition. A y of 0 means the bar has not been positioned yet, and the touch filter
    // stays off.
    var bottomBarPosition = Offset(0f, 0f)
    val listState = rememberLazyListState()

    Box(
        Modifier
            .fillMaxHeight()
            .testTag("CompareHomesSelectionScreen"),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .pointerInput(Unit) {
                    // Consume touches that land on the bottom bar so the list underneath ignores them
                    awaitPointerEventScope {
                        while (true) {
                            // The Initial pass delivers events to this modifier before the list's
                            // items and its scrolling see them, so consuming a change here hides
                            // it from them.
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                            for (changes in event.changes) {
                                // Both values are measured from the top of the Box, because the
                                // list sits at TopStart. For example, with the bar at y = 1500px a
                                // touch at 1620px is consumed, while one at 1200px passes through.
                                if (bottomBarPosition.y != 0f && changes.position.y >= bottomBarPosition.y) {
                                    changes.consume()
                                }
                            }
                        }
                    }
                },
            state = listState,
        ) {
            // Cards are keyed by mappableItemId. The index given to the card and to the checkbox
            // event is the card's position in the current list.
            itemsIndexed(
                screenState.compareHomesListState.propertyCards,
                key = { _, item -> item.mappableItemId },
            ) { index, entry ->
                Box(
                    modifier = Modifier.padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = ConstellationTheme.dimen.spacingXXSmall,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    propertyCard.CompareHomesPropertyCard(
                        position = index,
                        state = entry,
                        eventHandler = eventHandler,
                        modifier = Modifier,
                    )
                    // The checkbox is drawn over the card's top-end corner. It does not toggle
                    // itself: it sends the index and the requested value, and it shows the new
                    // mark only when entry.isChecked changes in the next state.
                    StyledCheckbox(
                        checked = entry.isChecked,
                        modifier = Modifier
                            .align(Alignment.TopEnd),
                        colors = constellationCheckboxColors().copy(
                            uncheckedBoxColor = Constellation.color.bg.neutralFixed,
                        )
                    ) {
                        eventHandler(CompareHomesUiEvent.OnCheckboxCheckChange(index, it))
                    }
                }
            }
        }
        // onGloballyPositioned records the bar's top-left relative to the Box after each layout,
        // which is what the touch filter above compares against.
        BottomBar(
            screenState.selectedHomes,
            Modifier
                .then(
                    Modifier.align(Alignment.BottomCenter)
                        .shadow(elevation = dimensionResource(id = R.dimen.bottom_bar_elevation)),
                )
                .onGloballyPositioned { coordinates ->
                    bottomBarPosition = coordinates.positionInParent()
                },
            eventHandler,
        )
        // Shown while showDialog is true. Dismissing and confirming both send
        // OnShowDialogDismissed, so the dialog closes only when the state comes back with
        // showDialog false.
        if (screenState.showDialog) {
            StyledAlertDialog(
                onDismissRequest = {
                    eventHandler(CompareHomesUiEvent.OnShowDialogDismissed)
                },
                bodyContent = {
                    StyledFilledButton(
                        state = ButtonState(
                            text = stringResource(id = R.string.compare_homes_dialog_confirmation_text),
                        )
                    ) {
                        eventHandler(CompareHomesUiEvent.OnShowDialogDismissed)
                    }
                },
                title = {
                    Text(text = stringResource(id = R.string.compare_homes_dialog_title))
                },
                text = {
                    Text(text = stringResource(id = R.string.compare_homes_dialog_text))
                },
            )
        }
    }
}

/**
 * Entry composable. It always draws the app bar, and draws the selection list below it only for
 * list state.
 */
@Composable
fun CompareHomesSelectionScreen(
    propertyCard: PropertyCard,
    viewModel: CompareHomesSelectionViewModel,
    eventHandler: (CompareHomesUiEvent) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not gathered in the background.
    val screenState = viewModel.compareHomesScreenState.collectAsStateWithLifecycle().value

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CompareHomesSelectionAppBar {
            eventHandler(CompareHomesUiEvent.OnBackButtonPressed)
        }
        // Any other state, including NoResults, leaves the screen showing only the app bar.
        if (screenState != CompareHomesSelectionScreenState.NoResults &&
            screenState is CompareHomesSelectionScreenState.CompareHomesSelectionList
        ) {
            CompareHomesSelectionList(propertyCard, screenState, eventHandler)
        }
    }
}

/**
 * Top bar with the screen title and a left-arrow navigation icon. A tap on the icon calls
 * onNavigationIconClick, which the screen turns into OnBackButtonPressed.
 */
@Composable
private fun CompareHomesSelectionAppBar(
    onNavigationIconClick: () -> Unit,
) {
    StyledTopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.compare_homes_screen_title),
                style = Constellation.textStyle.bodyLarge,
            )
        },
        navigationIcon = ConstellationR.drawable.ic_cn_arrow_left_outline,
        navigationIconContentDescription = stringResource(id = R.string.back_button_content_description),
        onNavigationIconClick = onNavigationIconClick,
    )
}
