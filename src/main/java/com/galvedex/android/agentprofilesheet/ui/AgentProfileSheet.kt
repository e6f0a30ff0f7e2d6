/*
 * Shows an agent's profile in a modal bottom sheet that opens fully on entry and can be closed by
 * its own close button or by the sheet's usual dismiss gestures. The composable picks its body
 * from the sealed sheet state: a loading placeholder, an error placeholder that reports the
 * failure once, or a profile layout chosen by window width. Every dismiss path runs through one
 * shared lambda, which first tells the caller and then animates the sheet away. The close button,
 * header box and drag handle are private helpers, and a preview feeds the sheet a fixed sample
 * profile.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)

package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentprofilesheet.domain.AgentProfile
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.constellation.lib.R as CnR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.displaytracking.compose.trackDisplay

import kotlinx.coroutines.launch

/**
 * Agent profile sheet that displays the agent's profile information in a modal bottom sheet.
 *
 * @param modifier The modifier for the sheet content
 * @param sheetState The state of the sheet
 * @param agentProfileSheetState The view state of the agent profile sheet
 * @param shape The shape of the sheet
 * @param eventHandler Handles events emitted by the agent profile sheet
 * @param onDismiss called when the user attempts to dismiss the agent profile sheet by any means
 */
@Composable
fun AgentProfileSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    agentProfileSheetState: AgentProfileSheetState,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Remembered so that the hide coroutine runs in a scope that lasts across recompositions and
    // is cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // Shared by the dismiss request and the close button. The caller's callback runs before the
    // hide animation is launched, so the caller learns of the dismissal without waiting for the
    // sheet to finish sliding away.
    val onDismissInternal = {
        onDismiss()
        scope.launch { sheetState.hide() }
    }

    // Keyed on Unit, so this runs once each time the sheet enters composition and opens it to full
    // height.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    // The display tracker's changes are forwarded as OnDismiss events carrying whatever value the
    // tracker reports, and programmatic shows and hides are tracked as well as gestures.
    ModalBottomSheet(
        modifier = modifier.trackDisplay(sheetState, trackProgrammaticDisplay = true, onDisplayChange = { eventHandler(AgentProfileSheetEvent.OnDismiss(it)) }),
        onDismissRequest = { onDismissInternal() },
        sheetState = sheetState,
        shape = shape,
        containerColor = Constellation.color.bg.neutral,
        dragHandle = {
            SheetDragHandle()
        },
    ) {
        // Caps the content at 90% of the screen height. For example, a screen 800dp tall gives a
        // cap of 720dp, so a long profile cannot fill the whole screen.
        val maxXCFooterHeight = LocalConfiguration.current.screenHeightDp * 0.9f
        // Navigation bar padding is applied before the height cap, so the inset counts toward the
        // capped height.
        Column(
            modifier =
                Modifier
                    .navigationBarsPadding()
                    .heightIn(max = maxXCFooterHeight.dp)
                    .testTag("AGENT_PROFILE_SHEET_TEST_TAG"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header takes the state-specific body as its content, so the close button appears
            // in all three states.
            CloseButtonHeader(
                onDismissInternal = { onDismissInternal() },
            ) {
                when (agentProfileSheetState) {
                    is AgentProfileSheetState.Success -> {
                        // If no activity is returned, the window size class is null and the sheet
                        // falls back to the compact layout.
                        val windowSizeClass = LocalContext.current.getActivity()?.let { calculateWindowSizeClass(it) }
                        // Any width class other than Compact counts as large. For example, Medium
                        // or Expanded picks the large-screen layout, while Compact or a null class
                        // picks the standard layout.
                        val isLargeScreen = windowSizeClass != null && windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact

                        if (isLargeScreen) {
                            AgentProfileSheetLargeScreenLayout(
                                agentProfileSheetState = agentProfileSheetState,
                                eventHandler = eventHandler,
                            )
                        } else {
                            AgentProfileSheetLayout(
                                agentProfileSheetState = agentProfileSheetState,
                                eventHandler = eventHandler,
                            )
                        }
                    }

                    is AgentProfileSheetState.Loading -> {
                        // The loading placeholder also gets the event handler.
                        AgentProfileSheetLoadingPlaceholder(
                            eventHandler = eventHandler,
                            modifier = Modifier.padding(Constellation.size.spacing.loose),
                        )
                    }

                    is AgentProfileSheetState.Error -> {
                        // Keyed on the state, so the failure event is reported once for each error,
                        // not on every recomposition; a null message is passed through unchanged.
                        LaunchedEffect(agentProfileSheetState) {
                            eventHandler(AgentProfileSheetEvent.OnProfileFailedToLoad(agentProfileSheetState.throwable.message))
                        }
                        // The error placeholder gets only padding and no event handler; the
                        // failure itself is reported by the effect above.
                        AgentProfileSheetErrorPlaceholder(
                            modifier =
                                Modifier.padding(
                                    horizontal = Constellation.size.spacing.loose,
                                    vertical = Constellation.size.spacing.layout.looser,
                                ),
                        )
                    }

                }
            }
        }
    }
}

/**
 * Wraps the body in a full-width box. The box aligns its children to the top-start corner by
 * default, and the close button overrides that for itself.
 */
@Composable
private fun CloseButtonHeader(
    onDismissInternal: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The button is composed before the content, so where the two overlap, the content is drawn
    // over it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        CloseButton(onClick = onDismissInternal)
        content()
    }
}

/**
 * The defaulted parameters let the same sample be rendered with and without the top-agent flag,
 * social links and website.
 */
@Preview
@Composable
internal fun AgentProfileSheetDefaultPreview(
    isTopAgent: Boolean = true,
    socialMediaLinks: List<SocialMediaLink> =
        listOf(
            SocialMediaLink.Instagram(instagramUrl = "https://www.instagram.com"),
            SocialMediaLink.Facebook(facebookUrl = "https://www.facebook.com"),
            SocialMediaLink.LinkedIn(linkedInUrl = "https://www.linkedin.com"),
            SocialMediaLink.Twitter(twitterUrl = "https://www.twitter.com"),
            SocialMediaLink.YouTube(youTubeUrl = "https://www.youtube.com"),
        ),
    websiteUrl: String? = "https://www.galvedex.com",
) {
    // The sheet state is built directly as already expanded, with the hidden state skipped, so the
    // preview renders the sheet open without running the show animation.
    AgentProfileSheet(
        sheetState =
            SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded,
                skipHiddenState = true,
            ),
        agentProfileSheetState =
            AgentProfileSheetState.Success(
                AgentProfile(
                    firstName = "Jane",
                    lastName = "Doe",
                    phone = "123-456-7890",
                    brokerageName = "Example Realty",
                    description =
                        "Jane Doe is a longtime resident of Bellevue with a deep connection to the community. Since 2002, Jane " +
                            "Doe has provided clients with excellent service and a professional acumen along the way. Jane Doe and Example Realty " +
                            "leverage the must cutting-ed Since the beginning of the year, Jane Doe has represented clients in three of the top 20 highest value transactions " +
                            "in the Seattle area. Since the beginning of the year, Jane Doe has represented clients in three of the top 20 highest value transactions in the Seattle" +
                            " area.",
                    websiteUrl = websiteUrl,
                ),
                socialMediaLinks,
                ZillowProfile(
                    url = "url",
                    reviewsUrl = "reviewsUrl",
                    reviewsText = "800 Reviews",
                    reviewsAverage = 4.7f,
                    isTopAgent = isTopAgent,
                ),
            ),
        eventHandler = { },
        onDismiss = { },
    )
}

/**
 * An extension on BoxScope, so it can pin itself to the box's top-end corner regardless of the
 * box's own alignment.
 */
@Composable
private fun BoxScope.CloseButton(onClick: () -> Unit) {
    // Clickable is applied before the padding and size, so the tappable area includes the padding
    // around the icon as well as the icon itself.
    Icon(
        painter = painterResource(id = CnR.drawable.ic_cn_close_circle_filled),
        contentDescription = stringResource(id = R.string.agent_profile_sheet_close_button_content_description),
        modifier =
            Modifier
                .clickable(onClick = onClick)
                .padding(
                    top = Constellation.size.spacing.tightest,
                    end = dimensionResource(id = R.dimen.agent_profile_sheet_close_button_padding),
                )
                .size(dimensionResource(id = R.dimen.agent_profile_sheet_close_icon_size))
                .align(Alignment.TopEnd),
        tint = Constellation.color.icon.subtle,
    )
}

/**
 * Replaces the sheet's default drag handle with a Surface that uses the theme's extraLarge shape
 * and a soft background colour, offset down by a small top padding.
 */
@Composable
internal fun SheetDragHandle() {
    Surface(
        modifier =
            Modifier
                .padding(top = Constellation.size.spacing.tighter),
        shape = MaterialTheme.shapes.extraLarge,
        color = Constellation.color.bg.impactSoft,
    ) {}
}
