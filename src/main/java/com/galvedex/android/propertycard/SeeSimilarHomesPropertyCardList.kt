/*
 * Shows a horizontally scrolling row of large property cards for similar homes and reports each
 * card's clicks and heart toggles to the caller's event handler. Data flows from the list
 * composable into SimilarHomesPropertyCard, which fills LargePropertyCard's image and logo slots
 * through PropertyCardImage and MlsLogoImage. Each event carries the card's position in the list,
 * not its id. A card's image falls back in order: the preferred URL, then a default URL, then a
 * bundled no-photo drawable.
 */
package com.galvedex.android.propertycard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard

/**
 * This is a simple list of property cards to display the similar homes of a property.
 */
@Composable
fun SeeSimilarHomesPropertyCardList(
    state: SimilarHomesCollectionState,
    modifier: Modifier = Modifier,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
) {
    val spacingSmall = dimensionResource(R.dimen.spacing_small)
    // Remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    LazyRow(
        modifier =
            modifier
                .padding(vertical = dimensionResource(R.dimen.spacing_small))
                .testTag("SeeSimilarCollection"),
        state = listState,
        verticalAlignment = Alignment.Top,
    ) {
        // Items are keyed by card id so each card keeps its own state when the list changes;
        // LazyRow rejects duplicate keys, so ids must be unique. The first card gets a 12dp
        // leading gap and each later card gets 2dp.
        itemsIndexed(
            items = state.propertyCards,
            key = { _, propertyCard -> propertyCard.id },
        ) { index, propertyCard ->
            Spacer(modifier = Modifier.width(if (index == 0) 12.dp else 2.dp))

            // For example, with override "x" and imageUrls [a, b], "x" loads first and a is the
            // fallback. With a null or empty override, a loads and there is no fallback URL. With
            // no override and an empty list, the preferred URL is null.
            val preferredImageUrl = if (!propertyCard.overrideImageUrl.isNullOrEmpty()) {
                propertyCard.overrideImageUrl
            } else {
                propertyCard.imageUrls.firstOrNull()
            }

            SimilarHomesPropertyCard(
                state = propertyCard,
                preferredImageUrl = preferredImageUrl,
                defaultImageUrl =
                    if (propertyCard.overrideImageUrl.isNullOrEmpty()) {
                        // With no override, the preferred URL already is the first image, so there
                        // is no other URL to fall back to.
                        null
                    } else {
                        propertyCard.imageUrls
                            .firstOrNull()
                    },
                eventHandler = eventHandler,
                cardIndex = index,
            )
        }
        // Trailing gap after the last card, so it does not end flush with the row's edge.
        item {
            Spacer(modifier = Modifier.width(spacingSmall).fillMaxHeight())
        }
    }
}

/**
 * Builds one card and turns taps into events tagged with cardIndex. Both handlers are remembered
 * per handler and index, so the same lambda instances are passed across recompositions.
 */
@Composable
internal fun SimilarHomesPropertyCard(
    state: CollectionCardState,
    preferredImageUrl: String?,
    defaultImageUrl: String?,
    eventHandler: (event: PropertyCardCollectionUiEvent) -> Unit,
    cardIndex: Int,
) {
    // Resources are resolved here, so the slot lambdas below only capture plain values.
    val cardMinWidth = dimensionResource(R.dimen.property_card_large_min_width)
    val propertyCardImageText = stringResource(id = R.string.property_card_image)
    val mlsLogoText = stringResource(R.string.attribute_logo_image)
    val noHomePhotoImagePainter =
        painterResource(id = com.galvedex.android.ui.base.R.drawable.homeinfocard_no_photo)
    LargePropertyCard(
        content = state.content,
        modifier = Modifier.width(cardMinWidth),
        imageContent =
            preferredImageUrl?.let {
                // This slot is built only when a preferred URL exists; otherwise imageContent is
                // null.
                @Composable {
                    PropertyCardImage(
                        imageUrl = preferredImageUrl,
                        propertyCardImageText = propertyCardImageText,
                        defaultImageUrl = defaultImageUrl,
                        noHomePhotoImagePainter = noHomePhotoImagePainter,
                        finishedLoading = {},
                    )
                }
            },
        mlsLogoContent =
            state.mlsLogoUrl?.let {
                // The logo slot exists only when the state has an MLS logo URL.
                @Composable {
                    MlsLogoImage(url =
                        it,
                        text = mlsLogoText)
                }
            },
        onCardClick = remember(eventHandler, cardIndex) {
            {
                eventHandler(
                    PropertyCardUiEvent.OnSimilarHomesCardClicked(
                        cardIndex = cardIndex,
                    ),
                )
            }
        },
        onHeartClick = remember(eventHandler, cardIndex) {
            { isHearted: Boolean ->
                eventHandler(
                    PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked(
                        cardIndex = cardIndex,
                        isHearted = isHearted,
                    ),
                )
            }
        },
    )
}

/**
 * Loads imageUrl with center-crop. When it fails, an error painter is used in its place, and
 * onSuccess and onError both report back through finishedLoading.
 */
@Composable
private fun PropertyCardImage(
    imageUrl: String?,
    propertyCardImageText: String?,
    defaultImageUrl: String?,
    noHomePhotoImagePainter: Painter,
    finishedLoading: () -> Unit,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = propertyCardImageText,
        modifier = Modifier.fillMaxSize(),
        error =
            defaultImageUrl?.let {
                // When a default URL exists, it is loaded as the error painter, and its own
                // failure shows the no-photo drawable. For example, if "x" fails and a fails, the
                // drawable appears. Without a default URL, the drawable is used directly.
                rememberAsyncImagePainter(defaultImageUrl, error = noHomePhotoImagePainter)
            }
                ?: noHomePhotoImagePainter,
        onSuccess = remember(finishedLoading) { { finishedLoading() } },
        onError = remember(finishedLoading) { { finishedLoading() } },
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun MlsLogoImage(
    url: String,
    text: String?,
) {
    // Fits the logo within the full slot height, pinned to the bottom-end with 4dp rounded
    // corners.
    AsyncImage(
        model = url,
        contentDescription = text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .fillMaxHeight(),
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Fit,
    )
}
