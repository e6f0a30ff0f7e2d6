/*
 * Renders a scrollable pre-qualification dashboard as one column: an optional header, one tappable
 * section for each entry in the section list, and an FAQ link. Taps are not handled here. Each tap
 * becomes a PreQualificationDashboardEvent passed to the caller's callback, and a section tap
 * first emits a clickstream event. For each section type, a CTA carrying DashboardNativeNavigation
 * selects the native event. Any other CTA selects the web event, whose url is rewritten by the
 * String extension at the end to add a nativeTermination=true query parameter.
 */
package com.galvedex.android.finance.prequalification.compose.screens

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.finance.prequalification.PreQualificationDashboardEvent
import com.galvedex.android.finance.prequalification.R
import com.galvedex.android.finance.prequalification.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.compose.component.PreQualificationDashboardHeader
import com.galvedex.android.finance.prequalification.compose.component.PreQualificationDashboardSection
import com.galvedex.android.finance.prequalification.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionType
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.compose.state.PreQualificationNavAction
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * The screen keeps no state. loanId and milestoneStatus only flow into analytics and into the web
 * events, and a null headerState or sectionUiState just leaves that part out.
 */
@Composable
fun PreQualificationDashboardMainSectionsScreen(
    loanId: String,
    milestoneStatus: String?,
    headerState: DashboardHeaderUiState? = null,
    sectionUiState: List<DashboardSectionUiState>? = null,
    onClickstreamEvent: (Clickstream) -> Unit,
    onPreQualificationDashboardEvent: (PreQualificationDashboardEvent) -> Unit,
) {
    // The scroll modifier wraps the whole column, so every section is composed at once rather than
    // lazily, and the header and FAQ button scroll with the sections.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header appears only when headerState is non-null, and tapping it asks the caller to
        // show the modal.
        headerState?.let {
            PreQualificationDashboardHeader(it) {
                onPreQualificationDashboardEvent(PreQualificationDashboardEvent.ShowModal)
            }
        }

        // The spacer is emitted even when there is no header, so the sections always start below
        // this gap.
        Spacer(Modifier.size(ConstellationTheme.dimen.spacingSmall))

        // A null list and an empty list both render no sections. Otherwise sections appear in list
        // order, one per entry.
        sectionUiState?.let {
            it.forEach { section ->
                PreQualificationDashboardSection(section) {
                    // This when is used as an expression. Each branch sends its clickstream event
                    // as a side effect and then yields an event value, which the trailing let
                    // forwards. As a result, analytics is always reported before navigation is
                    // requested. With no else branch, a new DashboardSectionType value will not
                    // compile until a branch is added here.
                    when (section.type) {
                        DashboardSectionType.PersonalInfo -> {
                            onClickstreamEvent(
                                DPAClickStreamUtil.createNewLaneEventPreApprovalEnterPersonalInfoSection(
                                    milestoneStatus,
                                    loanId,
                                ),
                            )
                            // A missing cta makes navAction null, which falls to the else branch.
                            // The native branch takes loanId from the nav action, not from the
                            // screen's loanId parameter.
                            when (val navAction = section.cta?.navAction) {
                                is PreQualificationNavAction.DashboardNativeNavigation -> {
                                    PreQualificationDashboardEvent.ShowInfoNative(
                                        loanId = navAction.loanId,
                                        analyticsTag = navAction.analyticsTag,
                                    )
                                }
                                else -> {
                                    // A DashboardWebNavigation url gets the termination parameter,
                                    // so "/info?step=2" becomes
                                    // "/info?step=2&nativeTermination=true". Any other action, or
                                    // a null url, leaves webUrl null.
                                    PreQualificationDashboardEvent.ShowInfo(
                                        loanId = loanId,
                                        webUrl = (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam(),
                                    )
                                }
                            }
                        }
                        // The Income branch follows the same native-or-web choice as PersonalInfo,
                        // but sends the income-section clickstream event.
                        DashboardSectionType.Income -> {
                            onClickstreamEvent(
                                DPAClickStreamUtil.createNewLaneEventPreApprovalEnterIncomeSection(
                                    milestoneStatus,
                                    loanId,
                                ),
                            )
                            when (val navAction = section.cta?.navAction) {
                                is PreQualificationNavAction.DashboardNativeNavigation -> {
                                    // The loanId and analyticsTag here come from the native nav
                                    // action.
                                    PreQualificationDashboardEvent.ShowIncomeGuidedFlowNative(
                                        loanId = navAction.loanId,
                                        analyticsTag = navAction.analyticsTag,
                                    )
                                }
                                else -> {
                                    // As above, webUrl is set only for web navigation and
                                    // otherwise stays null.
                                    PreQualificationDashboardEvent.ShowIncomeGuidedFlow(
                                        loanId = loanId,
                                        webUrl = (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam(),
                                    )
                                }
                            }
                        }
                        // The Review branch has the same shape, with the review-section
                        // clickstream event.
                        DashboardSectionType.Review -> {
                            onClickstreamEvent(
                                DPAClickStreamUtil.createNewLaneEventPreApprovalEnterReviewSection(
                                    milestoneStatus,
                                    loanId,
                                ),
                            )
                            when (val navAction = section.cta?.navAction) {
                                is PreQualificationNavAction.DashboardNativeNavigation -> {
                                    PreQualificationDashboardEvent.ShowReviewNative(
                                        loanId = navAction.loanId,
                                        analyticsTag = navAction.analyticsTag,
                                    )
                                }
                                else -> {
                                    // The web review url also receives the nativeTermination
                                    // parameter.
                                    PreQualificationDashboardEvent.ShowReview(
                                        loanId = loanId,
                                        webUrl = (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam(),
                                    )
                                }
                            }
                        }
                        // The Finance section reports itself with the asset-section clickstream
                        // event and opens the assets guided flow.
                        DashboardSectionType.Finance -> {
                            onClickstreamEvent(
                                DPAClickStreamUtil.createNewLaneEventPreApprovalEnterAssetSection(
                                    milestoneStatus,
                                    loanId,
                                ),
                            )
                            when (val navAction = section.cta?.navAction) {
                                is PreQualificationNavAction.DashboardNativeNavigation -> {
                                    // Only the Finance native path sends a second clickstream
                                    // event, so tapping it emits two analytics events before the
                                    // navigation event.
                                    onClickstreamEvent(
                                        DPAClickStreamUtil.createDashboardL1(
                                            milestoneStatus,
                                            loanId,
                                        ),
                                    )
                                    PreQualificationDashboardEvent.ShowAssetsGuidedFlowNative(
                                        loanId = navAction.loanId,
                                        analyticsTag = navAction.analyticsTag,
                                    )
                                }
                                else -> {
                                    // Like the other web branches, this falls back to a null
                                    // webUrl when navAction is not web navigation.
                                    PreQualificationDashboardEvent.ShowAssetsGuidedFlow(
                                        loanId = loanId,
                                        webUrl = (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam(),
                                    )
                                }
                            }
                        }
                    }.let {
                        // This receives whichever event the when expression chose, and it is
                        // invoked exactly once per section tap.
                        onPreQualificationDashboardEvent(it)
                    }
                }
            }
        }

        // The FAQ button is always shown, even when both the header and the sections are absent.
        StyledBareButton(
            state =
                ButtonState(
                    text = stringResource(id = R.string.link_faq),
                    iconResId = ConstellationR.drawable.ic_cn_arrow_right_filled,
                    iconLocation = ButtonIconLocation.TRAILING,
                ),
            modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
        ) {
            // The FAQ tap sends no clickstream event, only ShowFaq.
            onPreQualificationDashboardEvent(PreQualificationDashboardEvent.ShowFaq)
        }
    }
}

/**
 * Appends "nativeTermination=true" as a query parameter to this url [String].
 */
fun String.appendNativeTerminationParam(): String {
    // Uri.Builder.appendQueryParameter encodes the value and appends it without replacing an
    // existing key. Calling this twice therefore yields "nativeTermination=true" twice, while the
    // path and any existing query and fragment are kept.
    return Uri.parse(this)
        .buildUpon()
        .appendQueryParameter("nativeTermination", "true")
        .build()
        .toString()
}
