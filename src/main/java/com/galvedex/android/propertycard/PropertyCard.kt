package com.galvedex.android.propertycard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard

/**
 * The app's Compose property cards for homes lists.
 */
class PropertyCard {

    /**
     * A home's card on the compare homes selection screen: the photo and the card's texts; tapping
     * the card ticks or clears it, as its box does.
     */
    @Composable
    fun CompareHomesPropertyCard(
        position: Int,
        state: HomesListPropertyCardState,
        eventHandler: (CompareHomesUiEvent) -> Unit,
        modifier: Modifier,
    ) {
        LargePropertyCard(
            state = state.propertyCardState,
            onClick = { eventHandler(CompareHomesUiEvent.OnCheckboxCheckChange(position, !state.isChecked)) },
            modifier = modifier.fillMaxWidth(),
            pictureContent = {
                AsyncImage(
                    model = state.imageUrls.firstOrNull(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            },
        )
    }
}
