/*
 * Renders the personalized payment screen. It shows either a breakdown view or a scrolling module
 * with header, hero, down payment and prequal sections, with a save section pinned below. Two
 * remembered flags pick the branch: one for whether the screen is shown at all and one for
 * breakdown versus module. The view model's state flow drives the error and loading branches, and
 * all analytics and telemetry go through the view model. Five local tooltip flags are kept in two
 * groups, and a tooltip click toggles its own flag and closes the others in its group.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import tangle.viewmodel.compose.tangleViewModel

/**
 * shouldShowBreakdown only seeds the initial breakdown flag, and activity is passed unchanged to
 * the child sections and to navigation, where it may be null by default.
 */
@Composable
fun PersonalizedPaymentModule(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel = tangleViewModel(),
    onSaveButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    activity: FragmentActivity? = null,
    shouldShowBreakdown: Boolean = false,
) {
    // Starts true and is set false only by the back handler. Once false, the whole body emits
    // nothing, and no code here sets it true again.
    val showPersonalizedPaymentSpoke = remember { mutableStateOf(true) }
    // remember has no key, so shouldShowBreakdown is read only on first composition and later
    // changes to the argument are ignored.
    val showPersonalizedPaymentBreakdown = remember { mutableStateOf(shouldShowBreakdown) }
    // Collecting as state makes each new emission from the view model recompose this function with
    // fresh error, loading and technical-error values.
    val viewModelState by viewModel.state.collectAsState()

    // The two error-state tooltip flags form one group and the three normal-state flags form the
    // other. All five survive recomposition but not leaving the composition.
    val isPersonalizedPaymentHeaderErrorTooltipShown = remember { mutableStateOf(false) }
    val isPersonalizedPaymentHeroErrorTooltipShown = remember { mutableStateOf(false) }
    val isPersonalizedPaymentHeaderTooltipShown = remember { mutableStateOf(false) }
    val isPersonalizedPaymentDownPaymentTooltipShown = remember { mutableStateOf(false) }
    val isPersonalizedPaymentCreditTooltipShown = remember { mutableStateOf(false) }

    if (showPersonalizedPaymentSpoke.value) {
        // This effect sits outside the breakdown branch, so switching between breakdown and module
        // does not resend the module view event or spoke impression.
        LaunchedEffect(Unit) {
            viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_VIEW)
            viewModel.log(ZHLStandardEvent.Impression("spokeViewed"))
        }
        ConstellationThemedSurface(modifier = Modifier.fillMaxSize()) {
            if (showPersonalizedPaymentBreakdown.value) {
                // The close callback clears the view model's breakdown flag before the local one,
                // keeping both in step. It mirrors the hero click, which sets both to true.
                PersonalizedPaymentBreakdown(state, viewModel, activity, showPersonalizedPaymentBreakdown.value) {
                    viewModel.setIsBreakdown(false)
                    showPersonalizedPaymentBreakdown.value = false
                }
                // Logged from an effect keyed on Unit, so this impression fires once each time the
                // breakdown branch is entered rather than on each recomposition.
                LaunchedEffect(Unit) {
                    viewModel.log(ZHLStandardEvent.Impression("spokeBreakdownViewed"))
                }
            } else {
                // The back handler runs the caller's callback first, then resets the view model's
                // financial-profile flag, then hides the whole screen.
                PersonalizedPaymentScaffold(
                    viewModel = viewModel,
                    viewModelState = viewModelState,
                    onBackClick = {
                        onBackClick()
                        viewModel.setIsFromFinancialProfileState(false)
                        showPersonalizedPaymentSpoke.value = false
                    },
                    content = { paddingValues ->
                        Column(
                            modifier = Modifier
                                .background(ConstellationTheme.colors.backgroundPrimary)
                                .fillMaxSize()
                                .padding(paddingValues)
                        ) {
                            // weight(1f) gives this scrolling column the height left over after
                            // the save section. The save section therefore stays fixed at the
                            // bottom while everything above it scrolls.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(rememberScrollState())
                                    .weight(1f)
                            ) {
                                // The error view event is sent from an effect keyed on Unit, so it
                                // fires once per entry into the error state, not on every
                                // recomposition.
                                if (viewModelState.isErrorState) {
                                    LaunchedEffect(Unit) {
                                        viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_NA_ERROR_VIEW)
                                    }
                                    // The remembered lambda is built once. This works because it
                                    // captures the MutableState objects themselves and reads their
                                    // values only when clicked.
                                    val onPersonalizedPaymentHeaderErrorTooltipClick = remember {
                                        {
                                            isPersonalizedPaymentHeaderErrorTooltipShown.value =
                                                !isPersonalizedPaymentHeaderErrorTooltipShown.value
                                            isPersonalizedPaymentHeroErrorTooltipShown.value = false
                                        }
                                    }
                                    PersonalizedPaymentModuleHeaderNA(
                                        onPersonalizedPaymentHeaderErrorTooltipClick,
                                        isPersonalizedPaymentHeaderErrorTooltipShown.value,
                                        state.personalizedPaymentTooltipBottomSheetProvider
                                    )
                                    // Header-error and hero-error tooltips close each other but
                                    // leave the down payment and credit flags untouched.
                                    val onPersonalizedPaymentHeroErrorTooltipClick = remember {
                                        {
                                            isPersonalizedPaymentHeroErrorTooltipShown.value =
                                                !isPersonalizedPaymentHeroErrorTooltipShown.value
                                            isPersonalizedPaymentHeaderErrorTooltipShown.value = false
                                        }
                                    }
                                    // The technical-error flag is passed so the hero can
                                    // distinguish that case within the error state.
                                    PersonalizedPaymentModuleHeroNA(
                                        onPersonalizedPaymentHeroErrorTooltipClick,
                                        isPersonalizedPaymentHeroErrorTooltipShown.value,
                                        viewModelState.isTechnicalError,
                                        state.personalizedPaymentTooltipBottomSheetProvider
                                    )
                                } else {
                                    // Opening the header tooltip closes the down payment and
                                    // credit tooltips. A second tap closes it again, because the
                                    // flag is toggled rather than set.
                                    val onPersonalizedPaymentHeaderTooltipClick = remember {
                                        {
                                            isPersonalizedPaymentHeaderTooltipShown.value =
                                                !isPersonalizedPaymentHeaderTooltipShown.value
                                            isPersonalizedPaymentDownPaymentTooltipShown.value = false
                                            isPersonalizedPaymentCreditTooltipShown.value = false
                                        }
                                    }
                                    PersonalizedPaymentModuleHeader(
                                        onTooltipClick = onPersonalizedPaymentHeaderTooltipClick,
                                        isPersonalizedPaymentHeaderTooltipShown.value,
                                        state,
                                        viewModel,
                                        viewModelState,
                                        activity
                                    )

                                    // While loading, a shimmer replaces the hero, so the breakdown
                                    // cannot be opened until the data arrives.
                                    if (viewModelState.isLoadingState) {
                                        PersonalizedPaymentModuleHeroShimmer(state)
                                    } else {
                                        // The hero click sets the view model and local breakdown
                                        // flags to true, and the next recomposition swaps in the
                                        // breakdown branch. The interaction event is sent after
                                        // both flags change.
                                        PersonalizedPaymentModuleHero(state, viewModelState) {
                                            viewModel.setIsBreakdown(true)
                                            showPersonalizedPaymentBreakdown.value = true
                                            viewModel.analyticsInteractionEvent(
                                                ClickstreamTriggerInfo.PP_MODULE_BREAKDOWN_CLICK
                                            )
                                        }
                                    }
                                }
                                // These handlers are defined outside the error branch because the
                                // down payment section renders in both states. Example: with the
                                // header tooltip open, tapping credit sets header to false, down
                                // payment to false and credit to true. Tapping credit again sets
                                // only credit back to false.
                                val onPersonalizedPaymentDownPaymentTooltipClick = remember {
                                    {
                                        isPersonalizedPaymentHeaderTooltipShown.value = false
                                        isPersonalizedPaymentDownPaymentTooltipShown.value =
                                            !isPersonalizedPaymentDownPaymentTooltipShown.value
                                        isPersonalizedPaymentCreditTooltipShown.value = false
                                    }
                                }
                                val onPersonalizedPaymentCreditTooltipClick = remember {
                                    {
                                        isPersonalizedPaymentHeaderTooltipShown.value = false
                                        isPersonalizedPaymentDownPaymentTooltipShown.value = false
                                        isPersonalizedPaymentCreditTooltipShown.value =
                                            !isPersonalizedPaymentCreditTooltipShown.value
                                    }
                                }
                                PersonalizedPaymentModuleDownPayment(
                                    onDownPaymentTooltipClick = onPersonalizedPaymentDownPaymentTooltipClick,
                                    onCreditTooltipClick = onPersonalizedPaymentCreditTooltipClick,
                                    isPersonalizedPaymentDownPaymentTooltipShown.value,
                                    isPersonalizedPaymentCreditTooltipShown.value,
                                    state,
                                    viewModel,
                                    viewModelState,
                                    activity
                                )
                                // The interaction event is logged before navigation, with the
                                // activity and the state's prequal link passed through as given.
                                PersonalizedPaymentModuleGetPrequal(viewModel) {
                                    viewModel.analyticsInteractionEvent(ClickstreamTriggerInfo.PP_OMP_MODULE_CLICK)
                                    viewModel.navigateToUrlLink(
                                        activity, state.getPrequalLink
                                    )
                                }
                            }
                            // Placed outside the scrolling column so it is always visible. It
                            // receives the caller's save callback directly.
                            PersonalizedPaymentModuleSave(
                                state,
                                viewModel,
                                viewModelState,
                                onSaveButtonClick
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Wraps a Material Scaffold whose top bar carries only the back action and whose snackbar host is
 * fed by the view model and its collected state.
 */
@Composable
fun PersonalizedPaymentScaffold(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content lambda receives the Scaffold's inner padding, which the caller above applies.
    Scaffold(topBar = {
        PersonalizedPaymentTopBar(onBackClick)
    }, snackbarHost = {
            PersonalizedPaymentSnackbarHost(viewModel, viewModelState)
        }, content = content)
}

@Composable
private fun PersonalizedPaymentTopBar(onBackClick: () -> Unit) {
    // The bar has an empty title and uses the same background colour as the content column, so bar
    // and body look continuous.
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(
                onClick = remember(onBackClick) {
                    { onBackClick() }
                },
                content = {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            )
        },
        backgroundColor = ConstellationTheme.colors.backgroundPrimary
    )
}
