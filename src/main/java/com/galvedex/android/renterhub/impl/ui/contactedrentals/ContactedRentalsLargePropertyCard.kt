/*
 * Renders one contacted rental as a LargePropertyCard. The card receives the state's
 * propertyCardState, the card and menu click callbacks, and the caller's content slot unchanged.
 * The picture slot loads state.photoUrl. The bottom slot stacks at most two full-width buttons,
 * each tied to its own callback. The composable keeps no state of its own, so everything shown
 * comes from the ContactedRentalState passed in.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState

@Composable
@SuppressLint("ModifierParameter")
fun ContactedRentalsLargePropertyCard(
	state: ContactedRentalState,
	onPrimaryButtonClick: () -> Unit,
	onSecondaryButtonClick: () -> Unit,
	onCardClicked: () -> Unit,
	onMenuIconClicked: () -> Unit,
	modifier: Modifier = Modifier,
	content: @Composable() () -> Unit
) {
	// The caller's modifiers come first and fillMaxWidth follows them. If the photo fails to load,
	// the card shows the default large card drawable instead, cropped to fill the picture area and
	// drawn at half opacity when the rental is off market.
	LargePropertyCard(
		modifier = modifier.fillMaxWidth(),
		state = state.propertyCardState,
		onClick = onCardClicked,
		onMenuIconClicked = onMenuIconClicked,
		pictureContent = {
			AsyncImage(
				model = state.photoUrl,
				contentDescription = null,
				error = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.property_card_image_large_default),
				modifier = Modifier.fillMaxSize(),
				contentScale = ContentScale.Crop,
				alpha = if (state.isOffMarket) 0.5f else 1f
			)
		},
		bottomButtons = {
			Column(
				modifier = Modifier.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
			) {
				// The secondary button sits inside this block, so it renders only when
				// primaryAction is also present. With no primary action the column stays empty,
				// even if secondaryAction is set.
				state.primaryAction?.let {
					// Labelled with primaryAction.text. It is separated from the outlined button
					// below by Constellation's tighter spacing.
					StyledFilledButton(
						state = com.galvedex.android.constellation.lib.compose.m3.button.ButtonState(state.primaryAction.text),
						modifier = Modifier.fillMaxWidth(),
						onClick = onPrimaryButtonClick
					)
					state.secondaryAction?.let {
						// Shows secondaryAction.text under the filled button and calls
						// onSecondaryButtonClick.
						StyledOutlinedButton(
							state = com.galvedex.android.constellation.lib.compose.m3.button.ButtonState(
								state.secondaryAction.text
							),
							modifier = Modifier.fillMaxWidth(),
							onClick = onSecondaryButtonClick
						)
					}
				}
			}
		},
		content = content
	)
}
