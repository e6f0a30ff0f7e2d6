/*
 * Renders the address step of the questionnaire in one of two layouts picked from the window size
 * class. AddressElement first weighs the screen height against the font scale to decide whether
 * the compact layout shows the cash offer illustration. It then passes the view state and the
 * event callback down to that layout. Both layouts reuse the same title and description block and
 * the same blue input surface. That surface wraps AddressBoxElement and shows a validation error
 * while the state carries non-blank error text.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import com.galvedex.android.upsell.provider.pub.data.UpsellCode

// Corner radius of the address input surface.
private val ROUNDED_CORNER = 8.dp

/**
 * Entry point for the address step. The result of the size check below only affects the compact
 * layout, because the extended layout always draws the illustration.
 */
@Composable
fun AddressElement(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    /*
     * Decide whether to show the cash offer illustration on the screen.
     * Calculate the screen height by getting the config px value from the context, then convert it to
     * the dp value. Then convert the font size derived from the font scale to a dp value (a text style
     * with that font size is used for the conversion).
     * Compare the scaled font size with the height in dp to decide whether to show the illustration.
     */
    val fontScale = LocalConfiguration.current.fontScale
    // When true, the single-column compact view is used; otherwise the side-by-side extended view
    // is used.
    val constellationSize = LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()
    val currentContext = LocalContext.current
    val screenDensity = LocalDensity.current.density
    // Pixel height divided by density gives the screen height in dp, for example 2400 px at
    // density 3.0 is 800 dp.
    val screenHeight = currentContext.resources.displayMetrics.heightPixels / screenDensity
    val tempTextStyle = TextStyle(
        fontSize = fontScale.sp
    )
    // The divisor is the fontScale-sized sp value converted to dp, so a larger font scale gives a
    // larger divisor and a smaller ratio. At font scale 1.0 the divisor is 1 dp, so an 800 dp
    // screen gives exactly 800, which does not pass the strict > 800 test and hides the
    // illustration, while a 900 dp screen shows it.
    val showIllustration = screenHeight/with(LocalDensity.current) {
        tempTextStyle.fontSize.toDp()
    }.value > 800.0f
    if (constellationSize) {
        CompactAddressElementView(viewState, showIllustration, sendEvent)
    } else {
        ExtendedAddressElementView(viewState, sendEvent)
    }
}

/**
 * Centres the cash offer illustration at a fixed size inside a Box, so callers control width and
 * padding through the modifier alone.
 */
@Composable
private fun AddressElementImage(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(R.drawable.qxn_cash_offer_illustration),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = ConstellationTheme.dimen.spacingMedium
                )
                .size(dimensionResource(R.dimen.miso_address_cash_offer_illustration))
                .align(Alignment.Center)
        )
    }
}

/**
 * Stacks the title, the optional illustration and the input surface in one column, in that
 * top-to-bottom order.
 */
@Composable
private fun CompactAddressElementView(
    viewState: QuestionnaireViewState,
    showIllustration: Boolean = true,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    Column {
        AddressElementTitleAndDescription(viewState)
        if (showIllustration) {
            AddressElementImage(Modifier.fillMaxWidth())
        }
        AddressElementInputSurface(viewState, sendEvent)
    }
}

/**
 * Shared header for both layouts: a heading plus a description in which one phrase is set in bold.
 */
@Composable
private fun AddressElementTitleAndDescription(viewState: QuestionnaireViewState) {
    // Resolve the upsell code from the product suite.
    val upsellCode = UpsellCode.fromString(viewState.configuration.productSuite)
    Column {
        Text(
            text = stringResource(R.string.miso_questionnaire_address_title),
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.miso_questionnaire_title_top_padding)
            ),
            style = Constellation.textStyle.headingSmall
        )
        // Build the description for the address section.
        val builder = AnnotatedString.Builder()
        // A null upsell code and a non-showcase code both fail the == true check, so they share
        // the upsell string pair. Only a showcase code selects the showcase pair.
        val (textToDisplay, highlightText) = if (with(UpsellCode) { upsellCode?.isShowcase } == true) {
            stringResource(R.string.miso_questionnaire_address_body_showcase_variant_complete) to stringResource(
                R.string.miso_questionnaire_address_body_showcase_variant_bold
            )
        } else {
            stringResource(R.string.miso_questionnaire_address_body_upsell_variant_complete) to stringResource(
                R.string.miso_questionnaire_address_body_upsell_variant_bold
            )
        }
        builder.append(textToDisplay)
        // The bold span covers the first occurrence of the highlight string inside the full text,
        // from its start index to start plus its length.
        val startPos = textToDisplay.indexOf(highlightText)
        val endPos = startPos + highlightText.length
        builder.addStyle(
            Constellation.textStyle.bodyBold.toSpanStyle(),
            startPos,
            endPos
        )
        // Display the description for the address section.
        Text(
            text = builder.toAnnotatedString(),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
            style = Constellation.textStyle.body
        )
    }
}

/**
 * Places the text column and the illustration side by side, spaced evenly and aligned to the top.
 * The text column is capped at a maximum width so the image keeps room on wide screens.
 */
@Composable
private fun ExtendedAddressElementView(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.miso_questionnaire_horizontal_padding_on_large_screen_size)
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The composable on the left side of the address section.
        Column(
            modifier = Modifier.widthIn(
                max = dimensionResource(R.dimen.miso_address_content_max_width)
            )
        ) {
            // The title and the description of the address element.
            AddressElementTitleAndDescription(viewState)
            // The composable where user can enter their address.
            AddressElementInputSurface(viewState, sendEvent)
        }
        // The right side of the address section.
        AddressElementImage(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.miso_questionnaire_padding_on_large_screen_size)
            )
        )
    }
}

/**
 * Rounded blue container holding the address entry field and any validation message beneath it.
 */
@Composable
private fun AddressElementInputSurface(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    Surface(
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
        shape = RoundedCornerShape(ROUNDED_CORNER),
        color = ConstellationTheme.colors.blue200
    ) {
        Column(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall)
        ) {
            Text(
                text = stringResource(R.string.miso_questionnaire_address_box_description),
                style = Constellation.textStyle.bodyBold
            )
            AddressBoxElement(viewState, sendEvent)
            // An empty or whitespace-only error string counts as no error, so the error block is
            // not added to the layout at all.
            if (viewState.addressErrorText.isNotBlank()) {
                Box(
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingSmall
                    )
                ) {
                    // The outer Box and this element each add small top spacing, so the gap above
                    // the message is twice spacingSmall.
                    ValidationErrorElement(
                        validationText = viewState.addressErrorText,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                    )
                }
            }
        }
    }
}
