/*
 * Shows the move-in report intro screen and connects it to its view model and navigation
 * callbacks. IntroScreen starts a load once, collects the dialog and UI state flows with lifecycle
 * awareness, and chooses between the content, a loading indicator and an error screen from the UI
 * state. IntroScreenContent lays out a scrollable column of text and icon rows, with the
 * get-started button pinned in a bottom bar. IntroScreenDescriptionItem draws each icon-and-text
 * row.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.R.drawable as CN
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar
import tangle.viewmodel.compose.tangleViewModel

/**
 * The view model defaults to tangleViewModel(). onExit is wired to both the Exit action item and
 * the navigation icon, and onGetStartedClicked receives the view model's report id.
 */
@Composable
internal fun IntroScreen(
    viewModel: IntroScreenViewModel = tangleViewModel(),
    onGetStartedClicked: (Long) -> Unit,
    onNavigateToSummary: () -> Unit,
    onExit: () -> Unit,
) {
    // Keying on Unit makes load() run once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) { viewModel.load() }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least started.
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    IntroScreenDialogStateHandler(dialogState) { event ->
        when (event) {
            // The dialog's Exit event goes to onNavigateToSummary, not to onExit.
            DialogEvent.Exit -> onNavigateToSummary()
        }
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(id = R.string.pcr_move_in_report),
                actionItems = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.pcr_exit),
                        onClick = onExit,
                    ),
                ),
                onNavigationIconClicked = onExit,
            )
        },
    ) { paddingValues ->
        when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is IntroScreenState.Content -> {
                // The lambda reads viewModel.reportId when the button is clicked, not when this
                // content is composed.
                IntroScreenContent(
                    uiState.landlordFirstName,
                    uiState.completeByDate,
                    { onGetStartedClicked(viewModel.reportId) },
                    Modifier.padding(paddingValues),
                )
            }
            // The loading indicator is not given the Scaffold's padding, unlike the content and
            // error branches.
            IntroScreenState.Loading -> {
                CenteredLoadingIndicator()
            }
            is IntroScreenState.Error -> {
                // errorMessage is a string resource id that is resolved here. Refresh makes the
                // same load() call used on entry, so the view model decides which state follows.
                PropertyConditionErrorScreen(
                    modifier = Modifier.padding(paddingValues),
                    errorText = stringResource(id = uiState.errorMessage),
                    onRefresh = { viewModel.load() },
                )
            }
        }
    }
}

/**
 * The modifier goes to the inner Column, not to the outer Scaffold, so the caller's padding wraps
 * the scrolling area and not the bottom button.
 */
@Composable
fun IntroScreenContent(
    landlordName: String,
    completeByDate: String,
    onGetStartedClicked: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    // navigationBarsPadding keeps the bottom button clear of the system navigation bar. In the
    // Column below, the caller's padding and this Scaffold's padding come before verticalScroll,
    // so they stay fixed. The horizontal padding comes after verticalScroll, so it scrolls with
    // the content.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        bottomBar = {
            StyledFilledButton(
                buttonState = ButtonState(stringResource(id = R.string.pcr_get_started)),
                onClick = onGetStartedClicked,
                modifier = Modifier
                    .padding(horizontal = ConstellationTheme.dimen.spacingXSmall)
                    .fillMaxWidth(),
            )
        },
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // align(CenterHorizontally) overrides the column's Start alignment for this image
            // only. A null contentDescription marks it as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.pcr_intro_screen_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = ConstellationTheme.dimen.spacingMedium)
                    .align(Alignment.CenterHorizontally),
            )
            Text(
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                text = stringResource(id = R.string.pcr_complete_move_in_report),
                style = Constellation.textStyle.headingXS,
            )
            // landlordName fills the format argument of the description string.
            Text(
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                text = stringResource(id = R.string.pcr_intro_screen_desc_1, landlordName),
                style = Constellation.textStyle.body,
            )
            // Each of the three description rows gets the same spacingMedium bottom padding, which
            // separates them from each other and from the deadline box.
            IntroScreenDescriptionItem(
                iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_smartphone_outline,
                text = stringResource(id = R.string.pcr_intro_screen_desc_2),
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingMedium),
            )
            IntroScreenDescriptionItem(
                iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_signature_outline,
                text = stringResource(id = R.string.pcr_intro_screen_desc_3),
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingMedium),
            )
            IntroScreenDescriptionItem(
                iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_dollar_sign_circle_outline,
                text = stringResource(id = R.string.pcr_intro_screen_desc_4),
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingMedium),
            )
            // fillMaxWidth makes the upsell-coloured background span the whole column width, not
            // just the icon and text.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = ConstellationTheme.colors.backgroundUpsell,
            ) {
                Row(
                    modifier = Modifier.padding(all = ConstellationTheme.dimen.spacingSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon's size reuses the spacingMedium dimension, so its size follows that
                    // spacing token.
                    Icon(
                        painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_calendar_clock_outline),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = ConstellationTheme.dimen.spacingSmall)
                            .size(ConstellationTheme.dimen.spacingMedium),
                        tint = ConstellationTheme.colors.textSecondary,
                    )
                    // completeByDate is inserted as given, so any date formatting must already be
                    // done before it reaches this screen.
                    Text(
                        text = stringResource(id = R.string.pcr_complete_by_date, completeByDate),
                        style = Constellation.textStyle.body,
                    )
                }
            }
        }
    }
}

/**
 * Uses Top vertical alignment so text that wraps onto several lines grows downward while the icon
 * stays beside the first line.
 */
@Composable
private fun IntroScreenDescriptionItem(
    @DrawableRes iconResId: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The spacingXXSmall top padding nudges the icon down toward the first text line, since
        // Top alignment would otherwise line up their top edges. The end padding separates the
        // icon from the text.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingXXSmall,
                end = ConstellationTheme.dimen.spacingSmall,
            ),
            tint = ConstellationTheme.colors.textSecondary,
        )
        // The text takes the remaining row width and wraps inside it.
        Text(
            text = text,
            style = Constellation.textStyle.body,
        )
    }
}
