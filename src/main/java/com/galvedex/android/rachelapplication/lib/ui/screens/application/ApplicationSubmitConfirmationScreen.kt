/*
 * Draws the page shown once an application has been submitted: a header image, a title and
 * subtitle, two bulleted notes, a sentence with one tappable link, and a full-width button. The
 * composable keeps no state of its own beyond the remembered scaffold and scroll state. Every user
 * action goes back to the caller through three callbacks: the close icon in the top bar, the link
 * text and the bottom button. The link's URL comes from a string resource and is handed to the
 * caller rather than opened here.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rentalsapplications.pub.R

import unnamed.disableSplitMotionEvents

/**
 * Stateless screen, so the caller decides what back, browsing and link taps do; onHyperlinkClicked
 * receives the resolved URL string.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ApplicationSubmitConfirmationScreen(onBackAction: () -> Unit, onBrowseOtherListingsAction: () -> Unit, onHyperlinkClicked: (String) -> Unit) {
    // The content modifier order matters: background comes before scrolling, so the whole viewport
    // is tinted. The scaffold's paddingValues are applied after verticalScroll, so they sit inside
    // the scrolling content. This keeps the first item clear of the top bar but lets that inset
    // scroll away with the rest. The extra bottom spacing leaves room under the button.
    Scaffold(
            modifier = Modifier.fillMaxWidth(),
            scaffoldState = rememberScaffoldState(),
            topBar = {
                ConstellationTopAppBar(
                    title = stringResource(R.string.review_and_submit),
                    navigationIconResId = ConstellationR.drawable.ic_cn_close_native_outline,
                    onNavigationIconClick = { onBackAction() },
                    contentColor = ConstellationTheme.colors.textPrimary
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .disableSplitMotionEvents()
                        .background(color = ConstellationTheme.colors.backgroundSecondary)
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues)
                        .padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            top = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall,
                            bottom = ConstellationTheme.dimen.spacingLarge
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Crop scales the drawable to fill the full width and clips any overflow
                    // instead of leaving empty bands.
                    Image(
                        modifier = Modifier.fillMaxWidth(),
                        painter = painterResource(id = R.drawable.submit_application_confirmation_header),
                        contentDescription = stringResource(R.string.submit_application_header_image_cont_desc),
                        contentScale = ContentScale.Crop
                    )
                    // Title and subtitle step down in style and use different top spacing to
                    // separate them from the image and from each other.
                    Text(
                        text = stringResource(R.string.submit_application_header_title),
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                        style = Constellation.textStyle.headingXS,
                    )
                    Text(
                        text = stringResource(R.string.submit_application_sub_header_title),
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                        style = Constellation.textStyle.bodyBold,
                    )
                    // The bullet glyph is a separate Text in a Row, so a long description wraps
                    // within its own column beside the bullet instead of under it. Top alignment
                    // keeps the bullet on the first line.
                    Row(
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.application_wizard_bullet_item),
                            style = Constellation.textStyle.body
                        )
                        Text(
                            text = stringResource(R.string.submit_application_desc1),
                            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall),
                            style = Constellation.textStyle.body
                        )
                    }
                    // Second bullet, laid out the same way as the first.
                    Row(
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.application_wizard_bullet_item),
                            style = Constellation.textStyle.body
                        )
                        Text(
                            text = stringResource(R.string.submit_application_desc2),
                            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall),
                            style = Constellation.textStyle.body
                        )
                    }
                    // Builds one sentence where only part2 is styled as a link and carries the
                    // "FairHousingTag" annotation; part1 and the trailing period stay plain and
                    // untagged.
                    val text = buildAnnotatedString {
                        //append text without tag
                        append(stringResource(R.string.submit_application_fair_housing_text_part1))
                        // The two parts come from separate resources, so the space between them is
                        // added here.
                        append(" ")
                        // append tagged text
                        pushStringAnnotation("FairHousingTag", "FairHousingTag")
                        withStyle(SpanStyle(color = ConstellationTheme.colors.textLink, textDecoration = TextDecoration.Underline)) {
                            append(stringResource(R.string.submit_application_fair_housing_text_part2))
                        }
                        // Closes the annotation so it covers exactly part2. Without pop the tag
                        // would stay open and also cover the final period.
                        pop()
                        append(".")
                    }

                    // The URL is resolved here during composition because stringResource is
                    // composable and cannot be called inside the onClick lambda.
                    val urlStr = stringResource(id = R.string.zendesk_fair_housing_link)
                    // onClick receives the character offset of the tap. Querying with start and
                    // end both equal to that offset returns only annotations covering that
                    // character. A tap on part1, the space or the period finds none, and nothing
                    // happens. apply serves only as a null check; its receiver is not used.
                    ClickableText(
                        text = text,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                        style = Constellation.textStyle.body,
                        onClick = {
                            text.getStringAnnotations(tag = "FairHousingTag", start = it, end = it).firstOrNull()?.apply {
                                onHyperlinkClicked(urlStr)
                            }
                        }
                    )
                    // Only the label is set on the button state, and it is rebuilt on each
                    // recomposition from the string resource.
                    val buttonState = ButtonState(text = stringResource(id = R.string.browse_other_listings))
                    // The top gap above the button comes from a screen-specific dimension resource
                    // rather than the theme spacing used above it.
                    StyledFilledButton(
                        buttonState = buttonState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.submit_application_see_all_application_button_padding_top)),
                        onClick = { onBrowseOtherListingsAction() }
                    )
                }
            }
    )
}
