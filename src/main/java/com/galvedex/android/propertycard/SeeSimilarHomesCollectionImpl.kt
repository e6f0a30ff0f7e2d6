/*
 * Renders see-similar content as Compose UI. Anvil binds the Impl class into the app scope, and it
 * delegates directly to the top-level composable. That composable branches on the state. A
 * similar-homes state shows an optional bold title and then the card list. Loading shows a padded
 * loading placeholder.
 */
package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@ContributesBinding(AppScope::class)
class SeeSimilarHomesCollectionImpl : SeeSimilarHomesCollection {
    @Composable
    override fun SeeSimilarCollection(
        state: SeeSimilarContentState,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        includeTitle: Boolean
    ) {
        // Forwards the caller's includeTitle; the interface default of true applies when callers
        // omit it.
        SeeSimilarHomesCollection(state, eventHandler, includeTitle = includeTitle)
    }
}

@Composable
public fun SeeSimilarHomesCollection(
    state: SeeSimilarContentState,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    includeTitle: Boolean = true
) {
    when (state) {
        is SeeSimilarContentState.SeeSimilarHomes -> {
            if (includeTitle) {
                Text(
                    text = state.similarHomesCollectionState.title,
                    style = Constellation.textStyle.bodyBold,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_small),
                        vertical = dimensionResource(id = R.dimen.spacing_xx_small),
                    ),
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Events from the cards go to the same handler the caller supplied.
            SeeSimilarHomesPropertyCardList(state.similarHomesCollectionState, eventHandler = eventHandler)
        }
        SeeSimilarContentState.Loading -> {
            // Loading gets only horizontal padding, unlike the title, which also pads vertically.
            CollectionLoadingInternal(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_small)
                )
            )
        }
        else -> {
            // Nothing is shown for any other state
        }
    }
}
