/*
 * Shows a yes/no question about coapplicants, but only once the view model has reported a Group 1
 * status. On first composition it asks the view model to refresh that status, then observes
 * shouldShowGroup1: null shows a loading view, true hands control to the skip callback, and false
 * builds the full question screen. The two radio buttons write the answer through
 * setHasCoApplicants, and the buttons' selection and the Next button's enabled state both read it
 * back from hasCoapplicant. The chosen Boolean reaches the caller only through onNextAction, while
 * back and save-and-exit are likewise left to the caller's callbacks.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.TopAppBarActionItem
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Asks whether the application has coapplicants.
 */
@ExperimentalFoundationApi
@Composable
fun CoapplicantPromptScreen(
    viewModel: HouseholdInfoViewModel = tangleViewModel(),
    onBackAction: () -> Unit,
    onSaveAndExitAction: (() -> Unit)? = null,
    onSkipScreen: (() -> Unit)? = null,
    onNextAction: ((Boolean) -> Unit)? = null,
) {
    // Check the Group 1 status, which decides whether this screen is skipped.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the refresh is requested once when the screen enters composition and
        // not again on recomposition; the screen then waits on shouldShowGroup1 below for the
        // outcome.
        viewModel.updateGroup1Status()
    }
    // Collects only while the lifecycle is at least STARTED by default, and each new value
    // recomposes this function and re-runs the branch below.
    val shouldShowGroup1 by viewModel.shouldShowGroup1.collectAsStateWithLifecycle()
    // Three-way branch on a nullable Boolean: null until a status is known, then true or false.
    when (shouldShowGroup1) {
        null -> {
            // The Group 1 status is still loading.
            GenericLoadingScreen()
        }
        // This call runs in an effect, so it runs once while the status stays true rather than on
        // every recomposition. Nothing is drawn in this branch, and if no callback is given the screen
        // stays empty.
        true -> {
            // We are in Group 1.  Therefore skip this coapplicant prompt screen.
            LaunchedEffect(Unit) {
                // Because this effect leaves composition when the status changes, a flip from true
                // to false and back to true would start it again and fire the skip callback a
                // second time.
                onSkipScreen?.invoke()
            }
        }
        // Every caller callback here is invoked through a safe call, except onBackAction, which is
        // required, so a missing save-and-exit or next callback makes that button do nothing.
        false -> {
            // We are not in Group 1.  Show the coapplicant prompt screen.

            val scaffoldState = rememberScaffoldState()
            // The Next button is enabled only after an answer exists, and its click handler checks
            // for null again with let, so onNextAction never receives a missing answer. In the
            // content Column, the fixed theme padding is applied before innerPadding, so the space
            // the scaffold reserves for its bars is added inside the theme spacing. verticalScroll
            // is last, so scrolling happens inside both paddings and the padding itself does not
            // scroll.
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                scaffoldState = scaffoldState,
                topBar = {
                    val actionItems = listOf(
                        TopAppBarActionItem(
                            text = stringResource(R.string.toolbar_save_exit),
                            iconResId = null,
                            onClick = { onSaveAndExitAction?.invoke() }
                        )
                    )
                    ConstellationTopAppBar(
                        title = stringResource(R.string.household_info_toolbar_title),
                        actionItems = actionItems,
                        contentColor = ConstellationTheme.colors.textPrimary
                    )
                },
                bottomBar = {
                    TwoButtonBottomBar(
                        backButtonState = ButtonState(
                            text = stringResource(R.string.back),
                        ),
                        nextButtonState = ButtonState(
                            text = stringResource(R.string.next),
                            isEnabled = viewModel.hasCoapplicant != null
                        ),
                        onBackClicked = {
                            onBackAction()
                        },
                        onNextClicked = {
                            viewModel.hasCoapplicant?.let { hasCoApplication ->
                                onNextAction?.invoke(hasCoApplication)
                            }
                        }
                    )
                },
                content = { innerPadding ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .padding(
                                top = 0.dp,
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            )
                            .padding(innerPadding)
                            .disableSplitMotionEvents()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The top spacing on this heading stands in for the Column's top padding,
                        // which is set to zero.
                        Text(
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            text = stringResource(R.string.household_info_co_applicant_prompt_section_title),
                            style = Constellation.textStyle.headingXS
                        )
                        // Comparing against true rather than reading the value directly means a
                        // null answer leaves this button unselected. For example, the initial null
                        // state shows neither Yes nor No as chosen.
                        LabeledRadioButton(
                            isSelected = viewModel.hasCoapplicant == true,
                            text = stringResource(R.string.yes),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                            onClick = { viewModel.setHasCoApplicants(true) }
                        )
                        // Compared against false for the same reason. This button has no top
                        // padding, so it sits directly under the Yes option.
                        LabeledRadioButton(
                            isSelected = viewModel.hasCoapplicant == false,
                            text = stringResource(R.string.no),
                            onClick = { viewModel.setHasCoApplicants(false) }
                        )
                    }
                }
            )
        }
    }
}
