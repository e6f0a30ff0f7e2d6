/*
 * Renders a loan pre-qualification dashboard as a top app bar, a body chosen from five screens,
 * and a bottom-sheet modal. The container keeps two pieces of local state: the active screen and
 * whether the modal is open. The error and loading flags override the active screen for the body
 * only, while the app bar title, actions and background still follow the active screen. System
 * back and the app bar arrow share one handler, which returns to the dashboard first and only then
 * reports a top-level back to the host. Events from the main sections screen are intercepted: FAQ
 * and modal requests change local state, and every other event passes through to the host
 * callback.
 */
package com.galvedex.android.finance.prequalification.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.finance.prequalification.ContactAction
import com.galvedex.android.finance.prequalification.PreQualificationDashboardEvent
import com.galvedex.android.finance.prequalification.R.string
import com.galvedex.android.finance.prequalification.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.compose.screens.PreQualificationDashboardContactUsScreen
import com.galvedex.android.finance.prequalification.compose.screens.PreQualificationDashboardErrorScreen
import com.galvedex.android.finance.prequalification.compose.screens.PreQualificationDashboardFAQScreen
import com.galvedex.android.finance.prequalification.compose.screens.PreQualificationDashboardLoadingScreen
import com.galvedex.android.finance.prequalification.compose.screens.PreQualificationDashboardMainSectionsScreen
import com.galvedex.android.finance.prequalification.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionUiState
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Dashboard Screen Container that manages the screen state and render the Dashboard screens
 *
 * @param loanId Unique key to identify the loan
 * @param milestoneStatus Status of the loan
 * @param isLoading True if the dashboard is loading
 * @param hasError True if there is an error when fetching dashboard data
 * @param headerUiState Data fetched to render the loan dashboard header UI
 * @param sectionUiState Data fetched to render the loan dashboard sections
 * @param contactUiState Data fetched to render the loan dashboard contact us, will not show contact us icon if null
 * @param onClickstreamEvent Callback to send clickstream event
 * @param onPreQualificationDashboardEvent Callback to notify host app what happened in the lib
 */
@Composable
fun PreQualificationDashboardScreenContainer(
    loanId: String?,
    milestoneStatus: String?,
    isLoading: Boolean = false,
    hasError: Boolean = false,
    headerUiState: DashboardHeaderUiState?,
    sectionUiState: List<DashboardSectionUiState>?,
    contactUiState: DashboardContactUiState?,
    onClickstreamEvent: (Clickstream) -> Unit,
    onPreQualificationDashboardEvent: (PreQualificationDashboardEvent) -> Unit,
) {
    // Held with remember, so it survives recomposition but not a configuration change, and the
    // container starts on the dashboard each time it enters composition.
    var activeScreen by remember { mutableStateOf(Screens.Dashboard) }
    var openModal by remember { mutableStateOf(false) }

    // Error wins over loading, so hasError=true with isLoading=true shows Error, and activeScreen
    // decides only when both flags are false. activeScreen itself is untouched, so once the flags
    // clear the previously chosen screen reappears.
    val screens = when {
        hasError -> Screens.Error
        isLoading -> Screens.Loading
        else -> activeScreen
    }
    // Keyed only on the host callback because it reads activeScreen through the delegated state
    // when invoked, so screen changes need no new lambda.
    val onBackAction = remember(onPreQualificationDashboardEvent) {
        {
            if (activeScreen != Screens.Dashboard) {
                activeScreen = Screens.Dashboard
            } else {
                onPreQualificationDashboardEvent(PreQualificationDashboardEvent.OnTopLevelBack)
            }
        }
    }
    // Always enabled, so system back is consumed here and reaches the host only as OnTopLevelBack
    // once the dashboard is showing.
    BackHandler(onBack = onBackAction)

    // Uses activeScreen rather than screens, so while loading or in error the colour still matches
    // the underlying screen.
    Column(
        modifier = Modifier
            .background(getConstellationBackground(activeScreen.useSecondaryBg))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title comes from activeScreen as well, and the contact action is offered only while
        // that screen is the dashboard.
        StyledTopAppBar(
            title = stringResource(id = activeScreen.title),
            navigationIcon = R.drawable.ic_cn_arrow_left_outline,
            onNavigationIconClick = onBackAction,
            actionItems = getActionItems(
                activeScreen,
                contactUiState,
                loanId,
                onClickstreamEvent,
                remember { { screen: Screens -> activeScreen = screen } },
            ),
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            when (screens) {
                Screens.Dashboard -> {
                    // With a null loanId the dashboard body renders nothing, leaving an empty area
                    // under the app bar.
                    loanId?.let {
                        // Rebuilt when loanId or either callback changes, so the FAQ clickstream
                        // event carries the current loan id.
                        val onEvent = remember(loanId, onClickstreamEvent, onPreQualificationDashboardEvent) {
                            { event: PreQualificationDashboardEvent ->
                                when (event) {
                                    is PreQualificationDashboardEvent.ShowFaq -> {
                                        activeScreen = Screens.FAQ
                                        onClickstreamEvent(
                                            DPAClickStreamUtil.createNewLaneEventPreApprovalDashboardFAQSection(loanId),
                                        )
                                    }

                                    is PreQualificationDashboardEvent.ShowModal -> {
                                        // Toggles rather than opens, so a second ShowModal while
                                        // the sheet is open closes it.
                                        openModal = openModal.not()
                                    }

                                    else -> onPreQualificationDashboardEvent(event)
                                }
                            }
                        }
                        // Receives the intercepting onEvent instead of the host callback, so FAQ
                        // and modal requests stay inside this container.
                        PreQualificationDashboardMainSectionsScreen(
                            loanId = loanId,
                            milestoneStatus = milestoneStatus,
                            headerState = headerUiState,
                            sectionUiState = sectionUiState,
                            onClickstreamEvent = onClickstreamEvent,
                            onPreQualificationDashboardEvent = onEvent,
                        )
                    }
                }

                // Takes no arguments; leaving it goes through the shared back action.
                Screens.FAQ -> PreQualificationDashboardFAQScreen()

                Screens.Contact -> {
                    // If contact state turns null while this screen is active, the body stays
                    // blank until back returns to the dashboard.
                    contactUiState?.let {
                        // Wraps each ContactAction in PerformContactAction so the host handles
                        // calls, emails and similar actions itself.
                        val onContactAction = remember(onPreQualificationDashboardEvent) {
                            { event: ContactAction ->
                                onPreQualificationDashboardEvent(
                                    PreQualificationDashboardEvent.PerformContactAction(
                                        event,
                                    ),
                                )
                            }
                        }
                        PreQualificationDashboardContactUsScreen(
                            contactUiState = it,
                            onClickstreamEvent = onClickstreamEvent,
                            contactActionHandler = onContactAction,
                        )
                    }
                }

                // Shown whenever isLoading is true and hasError is false, regardless of
                // activeScreen.
                Screens.Loading -> PreQualificationDashboardLoadingScreen()

                Screens.Error -> {
                    // Only sends Retry to the host; the host must clear hasError for the body to
                    // change.
                    val onRetry = remember(onPreQualificationDashboardEvent) {
                        { onPreQualificationDashboardEvent(PreQualificationDashboardEvent.Retry) }
                    }
                    PreQualificationDashboardErrorScreen(onRetry)
                }
            }
        }
        // Sets false rather than toggling, so repeated dismiss requests from the sheet and its
        // close button leave it closed.
        val onDismiss = remember { { openModal = false } }
        // Called on every recomposition so its effect can follow changes to openModal.
        DashboardModal(openModal, headerUiState, onDismiss)
    }
}

/**
 * Shows a bottom sheet with the title and content from headerUiState.actionModal, falling back to
 * empty text when the header or its modal is null.
 */
@Composable
fun DashboardModal(
    openModal: Boolean,
    headerUiState: DashboardHeaderUiState?,
    onDismiss: () -> Unit,
) {
    // Created outside the if so the same sheet state persists while openModal flips between true
    // and false.
    val modalBottomSheetState = rememberModalBottomSheetState()
    if (openModal) {
        StyledModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = modalBottomSheetState,
        ) {
            ModalBottomSheetContent(
                "",
                false,
                modifier = Modifier.navigationBarsPadding(),
                closeAction = onDismiss,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = headerUiState?.actionModal?.title ?: "",
                        modifier = Modifier,
                        style = Constellation.textStyle.headingXS,
                    )
                    Text(
                        text = headerUiState?.actionModal?.content ?: "",
                        modifier = Modifier,
                        style = Constellation.textStyle.body,
                    )
                }
            }
        }
    }

    // Keyed on openModal: true animates the sheet to expanded after it enters composition, false
    // hides the remembered state while the if above has already removed the sheet.
    LaunchedEffect(openModal) {
        if (openModal) {
            modalBottomSheetState.expand()
        } else {
            modalBottomSheetState.hide()
        }
    }
}

/**
 * Reads the theme, so it must run during composition; true picks the secondary background and
 * false picks the primary one.
 */
@Composable
fun getConstellationBackground(useSecondaryBg: Boolean): Color =
    when (useSecondaryBg) {
        true -> ConstellationTheme.colors.backgroundSecondary
        false -> ConstellationTheme.colors.backgroundPrimary
    }

/**
 * Returns at most one action: Contact us, only on the dashboard when both contact state and loanId
 * are present. Every other case gives an empty list, never null.
 */
@Composable
fun getActionItems(
    activeScreen: Screens,
    state: DashboardContactUiState?,
    loanId: String?,
    onClickstreamEvent: (Clickstream) -> Unit,
    onScreenChanges: (Screens) -> Unit,
) = if (activeScreen == Screens.Dashboard) {
    if (state != null && loanId != null) {
        listOf(
            TopAppBarActionItem(
                text = stringResource(id = string.contact_us_app_bar_title),
                onClick = remember(
                    onScreenChanges,
                    onClickstreamEvent,
                    loanId,
                ) {
                    {
                        // Switches to the contact screen first, then logs the click with the loan
                        // id.
                        onScreenChanges(Screens.Contact)
                        onClickstreamEvent(
                            DPAClickStreamUtil.createClickContactUsClickStream(loanId),
                        )
                    }
                },
            ),
        )
    } else {
        // Turned into an empty list by orEmpty, so a missing contact state or loanId just hides
        // the action.
        null
    }.orEmpty()
} else {
    emptyList()
}
