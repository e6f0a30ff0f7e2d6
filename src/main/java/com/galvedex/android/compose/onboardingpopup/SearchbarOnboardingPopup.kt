/*
 * Shows a searchbar onboarding popup inside a full-window Compose dialog. The container wraps the
 * popup in a themed surface and a Dialog, and it passes one close action to three places: the
 * dialog's dismiss request, a tappable strip at the top and a confirmation button. The popup is a
 * lazy column with four items: the strip, a spacer, an orange-framed animated image header, and a
 * text card holding an optional title, an optional body and the button. The header and the card
 * use the same width and corner radius, so together they look like one rounded card.
 */
package com.galvedex.android.compose.onboardingpopup

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.ImageDecoderDecoder
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R.dimen.heading3_line_height
import com.galvedex.android.constellation.lib.R.dimen.slider_label_radius
import com.galvedex.android.constellation.lib.R.dimen.title1_text_size
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.UiUtil

private val sampleState = SearchbarOnboardingPopupState(
    title = "Try a new way to search",
    body = "body copy",
    onboardingGif = R.drawable.autocomplete_schools_onboarding_animation
)

/**
 * The educational popup that will be shown to user
 * @param state content of the onboarding popup
 * @param onClose callback for close the onboarding popup
 */
@Composable
internal fun SearchbarOnboardingPopup(
    state: SearchbarOnboardingPopupState,
    onClose: (() -> Unit)? = null
) {
    val configuration = LocalConfiguration.current
    // In landscape the popup is sized by the screen height instead of the width
    var screenWidth = configuration.screenWidthDp.dp
    // Example: a landscape screen of 800 by 360 dp gives a card width of 360 dp, the shorter side,
    // rather than 800 dp.
    if (UiUtil.isLandscape(LocalContext.current)) {
        screenWidth = configuration.screenHeightDp.dp
    }
    // Only the header's top corners and the text card's bottom corners take this radius, so the
    // two stacked items look like one card with four rounded corners.
    val radius = dimensionResource(id = slider_label_radius)
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The strip's start padding reuses a text-size dimension as spacing, and its height reuses
        // a heading line height. Tapping it calls onClose; when onClose is null, the tap does
        // nothing.
        item {
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = title1_text_size),
                        top = ConstellationTheme.dimen.spacingXXSmall,
                        end = 0.dp,
                        bottom = ConstellationTheme.dimen.spacingXXSmall
                    )
                    .background(
                        color = Constellation.color.bg.neutral,
                    )
                    .fillMaxWidth()
                    .height(dimensionResource(id = heading3_line_height))
                    .clickable(onClick = { onClose?.invoke() })
            )
        }
        item {
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXXSmall))
        }
        item {
            // The background comes before the padding, so orange fills the spacingSmall band
            // around the image area. The width comes after the padding, so the total width is
            // screenWidth plus twice spacingSmall. The text card's modifier chain uses the same
            // order, so both items end up exactly as wide.
            Box(
                modifier = Modifier
                    .background(
                        color = ConstellationTheme.colors.orange400,
                        shape = RoundedCornerShape(
                            topStart = radius,
                            topEnd = radius
                        )
                    )
                    .padding(ConstellationTheme.dimen.spacingSmall)
                    .width(screenWidth)
                    .wrapContentHeight()
            ) {
                // The image area has a fixed height taken from the heading line-height dimension,
                // whatever the animation's own size.
                Box(
                    modifier = Modifier
                        .background(
                            color = Constellation.color.bg.neutralFixed,
                        )
                        .fillMaxWidth()
                        .height(dimensionResource(id = heading3_line_height))
                ) {
                    val context = LocalContext.current
                    // Adding the ImageDecoderDecoder factory is what lets Coil decode animated
                    // images such as the GIF, not just their first frame.
                    val imageLoader = ImageLoader.Builder(context).components {
                        add(ImageDecoderDecoder.Factory())
                    }.build()
                    // FillHeight scales the image to the box height and keeps its aspect ratio;
                    // the image is then pinned to the start edge. A null contentDescription marks
                    // it as decorative.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = state.onboardingGif,
                            imageLoader = imageLoader
                        ),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterStart),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
        item {
            Box(
                modifier = Modifier
                    .background(
                        color = Constellation.color.bg.neutralFixed,
                        shape = RoundedCornerShape(
                            bottomEnd = radius,
                            bottomStart = radius
                        )
                    )
                    .padding(ConstellationTheme.dimen.spacingSmall)
                    .width(screenWidth)
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The same onClose reaches the button, so the strip and the button close the popup
                // the same way.
                SearchbarEducationalPopupContent(state, onClose)
            }
        }
    }
}

/**
 * Either text can be null and is then left out. With both null, only the button is shown.
 */
@Composable
internal fun SearchbarEducationalPopupContent(
    state: SearchbarOnboardingPopupState,
    onClose: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .background(
                color = Constellation.color.bg.neutralFixed,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (state.title != null) {
            Text(
                text = state.title,
                style = Constellation.textStyle.headingXS.copy(
                    color = Constellation.color.text.neutralFixed
                )

            )
        }
        // The top padding is applied only when a body is present, so a missing body leaves no
        // empty gap above the button.
        if (state.body != null) {
            Text(
                text = state.body,
                style = Constellation.textStyle.body.copy(
                    color = Constellation.color.text.neutralFixed
                ),
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
        // The button is aligned to the end of the column, and its label comes from a shared string
        // resource. A null onClose makes it do nothing.
        StyledFilledButton(
            buttonState = ButtonState(stringResource(id = R.string.master_got_it)),
            Modifier.align(Alignment.End),
            onClick = { onClose?.invoke() })
    }
}

/**
 * Back presses and taps outside the content reach closeAction through onDismissRequest. The strip
 * and the button reach the same closeAction through the popup.
 */
@Composable
internal fun SearchbarOnboardingPopupContainer(
    state: SearchbarOnboardingPopupState,
    closeAction: () -> Unit
) {
    ConstellationThemedSurface {
        // Turning off usePlatformDefaultWidth lets the dialog content span the whole window
        // instead of the platform's narrower default dialog width.
        Dialog(
            onDismissRequest = closeAction,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            )
        ) {
            // The box fills the dialog, and its small padding keeps the popup just off the
            // top-start corner of the window.
            Box(
                modifier = Modifier
                    .background(Constellation.color.bg.invisible)
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingXSmall,
                        vertical = ConstellationTheme.dimen.spacingXXSmall,
                    )
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                SearchbarOnboardingPopup(state, closeAction)
            }
        }
    }
}
