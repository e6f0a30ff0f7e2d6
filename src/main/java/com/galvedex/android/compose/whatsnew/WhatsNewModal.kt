/*
 * Shows a what's new announcement, built from a WhatsNewModalState, in one of two hosts: a
 * bottom-sheet body or a centred dialog. WhatsNewContent lays out the optional icon, title,
 * images, body texts and call-to-action button in a scrolling column. WhatsNewBottomSheet and
 * WhatsNewDialog each wrap that content in a themed surface with their own shape and padding, and
 * pass the click callback through unchanged. The dialog also takes a close action, which becomes
 * the platform dialog's dismiss handler. No state is kept here; each host redraws from the state
 * it is given.
 */
package com.galvedex.android.compose.whatsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ui.base.R as BR

/**
 * Every optional field is filled, so content built from this state draws all seven sections;
 * image2 comes from the base UI resources through the BR alias rather than the library R.
 */
private val sampleState = WhatsNewModalState(
    iconResId = R.drawable.ic_cn_detail_heart_search,
    title = "Multi Region Search",
    body1 = "body1 copy",
    ctaCopy = "CTA Text goes here",
    image1 = R.drawable.property_card_image_small_default,
    image2 = BR.drawable.photo_download_error_image,
    body2 = "Body2 copy",
)

/**
 * onCtaClick defaults to null, but the button is still drawn whenever ctaCopy is set; tapping it
 * then does nothing, because the call is made through a safe call.
 */
@Composable
fun WhatsNewContent(
    state: WhatsNewModalState,
    onCtaClick: (() -> Unit)? = null,
) {
    // A lazy column lets the content scroll when it is taller than its host. All sections sit in
    // one item, so they are composed as a single unit rather than lazily section by section.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer is a separate item outside the padded column, so the top gap is 16dp plus the
        // column's vertical spacingSmall padding.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingLarge,
                        vertical = ConstellationTheme.dimen.spacingSmall,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each section is drawn only when its field is non-null, so a state with every
                // field null leaves just the 16dp spacer. Sections keep this fixed
                // order whatever the state holds.
                state.iconResId?.let { iconResId ->
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = stringResource(id = BR.string.whats_new_bottom_sheet_header),
                    )
                }

                // The title gets no top padding, so it sits right under the icon; every later
                // section adds its own top padding to separate itself.
                state.title?.let { title ->
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.headingSmallAlt,
                    )
                }

                // Both content images pass a null contentDescription, so accessibility services
                // treat them as decorative; only the header icon is described, using the header
                // string.
                state.image1?.let { image1 ->
                    Image(
                        painter = painterResource(image1),
                        contentDescription = null,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    )
                }

                state.body1?.let { body1 ->
                    Text(
                        text = body1,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.bodySmall,
                    )
                }

                state.image2?.let { image2 ->
                    Image(
                        painter = painterResource(image2),
                        contentDescription = null,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    )
                }

                state.body2?.let { body2 ->
                    Text(
                        text = body2,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.bodySmall,
                    )
                }

                // fillMaxWidth takes the column's width, which is already inset by spacingLarge,
                // and the padding then insets the button by a further spacingLarge on each side.
                state.ctaCopy?.let { cta ->
                    StyledFilledButton(
                        buttonState = ButtonState(text = cta),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingLarge,
                                end = ConstellationTheme.dimen.spacingLarge,
                                top = ConstellationTheme.dimen.spacingSmall
                            ),
                        onClick = {
                            onCtaClick?.invoke()
                        },
                    )
                }
            }
        }
    }
}

/**
 * onCtaClick has no default here and must be passed, but it may be null; a null value leaves a
 * visible button that does nothing.
 */
@Composable
fun WhatsNewBottomSheet(
    state: WhatsNewModalState,
    onCtaClick: (() -> Unit)?,
) {
    // The radius is applied only to the top two corners of the background shape, so the sheet's
    // bottom corners stay square.
    val sheetCornerRadius = dimensionResource(id = R.dimen.gleam_corner_radius)
    ConstellationThemedSurface(useM3Theme = true) {
        // The background comes before the size modifiers in the chain, yet it still covers the
        // full width that fillMaxWidth gives the box.
        Box(
            modifier = Modifier
                .background(
                    color = Constellation.color.bg.neutral,
                    shape = RoundedCornerShape(
                        topStart = sheetCornerRadius,
                        topEnd = sheetCornerRadius,
                    ),
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.wrapContentHeight(),
            ) {
                // Only this sheet draws a drag handle; WhatsNewContent draws none, so the dialog,
                // which cannot be dragged, shows no handle.
                BottomSheetDragHandle()
                WhatsNewContent(
                    state = state,
                    onCtaClick = onCtaClick,
                )
            }
        }
    }
}

/**
 * closeAction runs only when the platform dialog asks to be dismissed. The CTA click does not call
 * closeAction, so the caller must close the dialog itself if tapping the button should dismiss it.
 */
@Composable
fun WhatsNewDialog(
    state: WhatsNewModalState,
    closeAction: () -> Unit,
    onCtaClick: (() -> Unit)?,
) {
    ConstellationThemedSurface(useM3Theme = true) {
        Dialog(
            onDismissRequest = closeAction,
        ) {
            // The rounded corners use a spacing dimension, spacingMedium, as their radius, and the
            // clip trims the surface's content to that shape.
            Surface(
                modifier = Modifier.clip(
                    shape = RoundedCornerShape(ConstellationTheme.dimen.spacingMedium),
                ),
            ) {
                // Only vertical padding is added here, because WhatsNewContent already pads its
                // column by spacingLarge on each side.
                Box(
                    modifier = Modifier.padding(
                        vertical = ConstellationTheme.dimen.spacingLarge,
                    ),
                ) {
                    WhatsNewContent(
                        state = state,
                        onCtaClick = onCtaClick,
                    )
                }
            }
        }
    }
}
