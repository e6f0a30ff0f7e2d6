/*
 * Shows a grid of square photo tiles below a label that can be marked as required. The photos list
 * is split into rows of photosPerRow items. Each item becomes either an add card that calls
 * onAddPhoto, or an image loaded by Coil from its url with a remove icon that passes that same
 * PhotoUrl to onRemovePhoto. The section holds no state, so an added or removed photo only shows
 * once the caller passes a changed photos list. PhotosSectionContent supplies the icon and text
 * drawn inside the add card.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.shared.PhotoUi
import com.galvedex.android.property.condition.ui.shared.RequiredText
import com.galvedex.android.constellation.lib.R as ResourcesR

/**
 * Photos Section Content
 */
internal val PhotosSectionContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon and its label are stacked and centred both ways because the enclosing Column
        // fills the whole card.
        Icon(
            painter = painterResource(ResourcesR.drawable.ic_cn_photos_outline),
            contentDescription = stringResource(R.string.pcr_add),
            tint = ConstellationTheme.colors.coolGray600,
        )
        // The label keeps the theme's body style with no extra color, so only the icon gets the
        // coolGray600 tint.
        Text(text = stringResource(R.string.pcr_add), style = Constellation.textStyle.body)
    }
}

/**
 * Every tile, whether add card or photo, is a 103 dp square. With the default three per row, a
 * row's content is 309 dp plus two spacingSmall gaps wide, whatever width the screen offers.
 */
private val PHOTO_SIZE = 103.dp

/**
 * The add tile appears only where the caller puts a PhotoUi.AddPhoto entry in photos, because the
 * section adds none itself. An empty list shows only the label. photosPerRow must be positive,
 * because chunked throws for zero or less.
 */
@Composable
fun PhotosSection(
    photos: List<PhotoUi>,
    isRequired: Boolean,
    modifier: Modifier = Modifier,
    photosPerRow: Int = 3,
    onAddPhoto: () -> Unit,
    onRemovePhoto: (PhotoUi.PhotoUrl) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This label gets no bottom padding of its own; the first row's top padding of
        // spacingXXSmall provides the gap.
        RequiredText(
            stringResource(R.string.pcr_photos),
            isRequired = isRequired
        )

        // For example, five items with photosPerRow 3 give rows of three and two. The last row is
        // not filled out, so its two tiles stay at the start, because spacedBy places children
        // from the start edge.
        val photoRows = photos.chunked(photosPerRow)
        // Each row adds spacingXXSmall above and spacingXSmall below, so two neighbouring rows are
        // separated by the sum of both.
        photoRows.forEach { rowPhotos ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ConstellationTheme.dimen.spacingXXSmall,
                        bottom = ConstellationTheme.dimen.spacingXSmall
                    ),
                horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
                verticalAlignment = Alignment.Top
            ) {
                // Clipping each box to 4 dp rounded corners also rounds the corners of the image
                // and of the add card inside it.
                rowPhotos.forEach { photoUi ->
                    Box(
                        modifier = Modifier
                            .size(PHOTO_SIZE)
                            .clip(RoundedCornerShape(4.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Any PhotoUi kind other than AddPhoto and PhotoUrl takes the empty branch
                        // and still leaves a blank 103 dp box in its row slot.
                        when (photoUi) {
                            // The caller's modifier goes to the section's Column; each add tile
                            // fills its 103 dp box.
                            PhotoUi.AddPhoto -> AddPhotoButton(
                                onClick = { onAddPhoto() },
                                modifier = Modifier.fillMaxSize()
                            )

                            is PhotoUi.PhotoUrl -> {
                                // The same placeholder_image drawable is shown while loading and
                                // when loading fails. Crop fills the square by cutting off
                                // whichever sides overflow, so photos of any aspect ratio keep the
                                // grid even. The image is drawn before the remove icon, so the
                                // icon sits on top. In the icon's modifier chain, padding comes
                                // before background and clickable, so the dark circle is inset
                                // from the corner and the tap area matches the icon rather than
                                // the padded region.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .placeholder(R.drawable.placeholder_image)
                                        .error(R.drawable.placeholder_image)
                                        .data(photoUi.url)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                                // Remove button overlaid on the photo's top-end corner
                                Icon(
                                    painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_circle_filled),
                                    contentDescription = stringResource(R.string.pcr_content_description_close),
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(
                                            top = ConstellationTheme.dimen.spacingXXSmall,
                                            end = ConstellationTheme.dimen.spacingXXSmall
                                        )
                                        .background(
                                            color = ConstellationTheme.colors.textPrimary,
                                            shape = CircleShape
                                        )
                                        .clickable(
                                            onClickLabel = stringResource(R.string.pcr_remove_space_item_photo_label),
                                            onClick = { onRemovePhoto(photoUi) },
                                            role = Role.Button
                                        )
                                        .shadow(
                                            elevation = 4.dp,
                                            shape = CircleShape
                                        ),
                                    tint = ConstellationTheme.colors.textInversePrimary
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

/**
 * clickable is appended after whatever modifier is passed in, so the whole area that modifier
 * sizes responds to taps; here that is the full 103 dp box. Each tap calls onClick with no
 * arguments.
 */
@Composable
private fun AddPhotoButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Card draws a bordered, clickable square holding the add icon and text.
    Card(
        modifier = modifier.clickable(
            onClick = { onClick() }
        ),
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary
        ),
        border = BorderStroke(1.dp, ConstellationTheme.colors.gray300),
        content = PhotosSectionContent,
    )
}
