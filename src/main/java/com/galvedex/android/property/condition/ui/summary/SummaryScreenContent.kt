/*
 * Renders the summary screen of a property condition report as a scaffold with a bottom button
 * row, a snackbar host and a lazy list of three collapsible sections: signing status, noted
 * conditions and the full report. SummaryScreenContent reads everything from
 * SummaryScreenState.Content and reports user intent only by sending SummaryScreenAction values to
 * onAction. The smaller composables below hold no state of their own; the parent passes them
 * values and callbacks. Section expansion lives in local remembered flags. Whether the report can
 * be signed is derived from the primary button action, and that decides both the title description
 * and the Edit button.
 */
package com.galvedex.android.property.condition.ui.summary

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.model.PropertyConditionStatus
import com.galvedex.android.property.condition.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.shared.ComponentHeader
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.ui.summary.state.Component
import com.galvedex.android.property.condition.ui.summary.state.Condition
import com.galvedex.android.property.condition.ui.summary.state.FullReport
import com.galvedex.android.property.condition.ui.summary.state.Item
import com.galvedex.android.property.condition.ui.summary.state.NotedComponent
import com.galvedex.android.property.condition.ui.summary.state.PropertyConditionSigningProgress
import com.galvedex.android.property.condition.ui.summary.state.PropertyConditionSigningStatus
import com.galvedex.android.property.condition.ui.summary.state.PropertyConditionUserType
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

/**
 * Builds the whole screen. snackbarState is a one-shot message that is shown and then cleared
 * through clearSnackbarState. isSubmittedDataLoading disables Back and Edit and puts the primary
 * button into its loading state, so the user cannot trigger a second action while a submission is
 * in flight.
 */
@Composable
fun SummaryScreenContent(
    content: SummaryScreenState.Content,
    snackbarState: PropertyConditionSnackbarState?,
    isSubmittedDataLoading: Boolean,
    onAction: (SummaryScreenAction) -> Unit,
    clearSnackbarState: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The host is remembered so its snackbar queue survives recomposition. SnackbarHost below
    // draws whatever showSnackbar enqueues here.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows the pending snackbar once, then clears it from the state.
    LaunchedEffect(snackbarState) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so
        // clearSnackbarState runs only after that. If a new snackbarState restarts the effect
        // first, the old coroutine is cancelled and its clear call does not run; the new run shows
        // and clears the new message instead.
        if (snackbarState != null) {
            snackbarHostState.showSnackbar(snackbarState.message, withDismissAction = snackbarState.withDismissAction)
            clearSnackbarState()
        }
    }

    // All three sections start expanded. These flags use plain remember, so they keep their values
    // across recomposition but return to true whenever this composable re-enters composition.
    var reportStatusExpanded by remember { mutableStateOf(true) }
    var notedConditionsExpanded by remember { mutableStateOf(true) }
    var fullReportExpanded by remember { mutableStateOf(true) }

    // Scaffold supplies paddingValues that account for the bottom bar. The LazyColumn applies them
    // as contentPadding, so its last rows can scroll clear of the buttons instead of sitting under
    // them.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            SummaryScreenBottomButtons(
                isSubmittedDataLoading,
                content.primaryButtonAction,
                content.isPrimaryButtonEnabled,
                { onAction(SummaryScreenAction.PrimaryButtonClicked(it)) },
                { onAction(SummaryScreenAction.Back) }
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { Snackbar(snackbarData = it) }
            )
        },
        content = { paddingValues ->
            LazyColumn(contentPadding = paddingValues) {
                // Signing is possible only when primaryButtonAction is StartSigning. This single
                // flag controls both the extra description under the title and whether the
                // full-report header offers Edit.
                val canBeSigned = content.primaryButtonAction == PropertyConditionsAction.StartSigning
                item { SummaryScreenTitleSection(canBeSigned) }
                item {
                    SummarySectionHeader(
                        stringResource(R.string.pcr_report_status),
                        modifier = Modifier.clickable { reportStatusExpanded = !reportStatusExpanded }
                    )
                }
                // When collapsed, the signer rows are not emitted at all, so the list shrinks
                // rather than hiding them. Each row pairs one signer's title with the same shared
                // signByDate. A null signingProgress becomes an empty list through orEmpty, which
                // leaves only the header.
                if (reportStatusExpanded) {
                    items(content.signingProgress.orEmpty()) { signingProgress ->
                        ReportSummaryItem(
                            title = signingProgress.title,
                            body = content.signByDate,
                            iconResId = ConstellationR.drawable.ic_cn_user_outline,
                            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall)
                        )
                    }
                }
                // The subtitle sums notedItemsCount over all components. For example, components
                // noting 2 and 3 items give a subtitle built from the plural string for 5.
                item {
                    SummarySectionHeader(
                        stringResource(R.string.pcr_noted_conditions),
                        subtitle = {
                            NotedConditionsSubtitle(
                                totalNotedItems = content.notedComponents.sumOf { it.notedItemsCount },
                                notedConditionsExpanded
                            )
                        },
                        modifier = Modifier
                            .clickable { notedConditionsExpanded = !notedConditionsExpanded }
                    )
                }
                // Clicking a component's header sends ViewConditionDetails with that component's
                // id, type and label. The image strip under the header has no click handler.
                if (notedConditionsExpanded) {
                    items(content.notedComponents) {
                        NotedComponentLayout(it) {
                            onAction(SummaryScreenAction.ViewConditionDetails(it.id, it.componentType, it.label))
                        }
                    }
                }
                // Clicking the header row only toggles expansion. The Edit button inside the
                // subtitle sends EditReport, and it appears only when canBeSigned is true.
                item {
                    SummarySectionHeader(
                        stringResource(R.string.pcr_full_report),
                        modifier = Modifier
                            .clickable { fullReportExpanded = !fullReportExpanded },
                        subtitle = {
                            FullReportSubtitle(fullReportExpanded, isSubmittedDataLoading, canBeSigned) {
                                onAction(SummaryScreenAction.EditReport)
                            }
                        }
                    )
                }
                if (fullReportExpanded) {
                    // Each component adds one header item followed by one item per entry in its
                    // items list, so a component with four items adds five rows to the LazyColumn.
                    // These headers get an empty subtitle and a null click handler, unlike the
                    // noted-component headers.
                    content.fullReport.components.forEach {
                        item {
                            ComponentHeader(
                                it.componentType,
                                it.label,
                                "",
                                Modifier.padding(ConstellationTheme.dimen.spacingSmall),
                                null
                            )
                        }
                        // Rows get the primary background and full width before padding, so the
                        // colour fills the whole row, padding included.
                        items(it.items) { item ->
                            FullReportItem(
                                label = item.label,
                                condition = item.condition,
                                modifier = Modifier
                                    .background(ConstellationTheme.colors.backgroundPrimary)
                                    .fillMaxWidth()
                                    .padding(ConstellationTheme.dimen.spacingSmall)
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Back is disabled only while submitted data is loading. The primary button's enabled state comes
 * from isPrimaryButtonEnabled, and it sends back the same action whose displayName it shows, so
 * the caller knows which step was requested. Both buttons take weight 1f, so they split the row
 * evenly apart from the end padding on Back.
 */
@Composable
private fun SummaryScreenBottomButtons(
    isSubmittedDataLoading: Boolean,
    primaryButtonAction: PropertyConditionsAction,
    isPrimaryButtonEnabled: Boolean,
    onNext: (PropertyConditionsAction) -> Unit,
    onBack: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(ConstellationTheme.colors.backgroundPrimary)
            .padding(ConstellationTheme.dimen.spacingXSmall)
    ) {
        StyledOutlinedButton(
            ButtonState(stringResource(R.string.pcr_back), isEnabled = !isSubmittedDataLoading),
            Modifier
                .weight(1f)
                .padding(end = ConstellationTheme.dimen.spacingXSmall),
            onClick = { onBack() }
        )
        StyledFilledButton(
            ButtonState(
                primaryButtonAction.displayName,
                isLoading = isSubmittedDataLoading,
                isEnabled = isPrimaryButtonEnabled
            ),
            Modifier.weight(1f),
            onClick = { onNext(primaryButtonAction) }
        )
    }
}

/**
 * The heading is always shown. The description below it appears only when canBeSigned is true,
 * with a smaller top gap than the heading.
 */
@Composable
internal fun SummaryScreenTitleSection(canBeSigned: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            stringResource(R.string.pcr_report_summary),
            Modifier
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                .padding(top = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.headingSmallAlt
        )
        if (canBeSigned) {
            Text(
                stringResource(R.string.pcr_report_summary_description),
                Modifier
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .padding(top = ConstellationTheme.dimen.spacingXSmall),
                style = Constellation.textStyle.body
            )
        }
    }
}

/**
 * A generic icon, bold title and body row. The icon has a null content description and is aligned
 * to the top, so it stays level with the title when the body wraps to several lines.
 */
@Composable
internal fun ReportSummaryItem(title: String, body: String, iconResId: Int, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        Icon(
            painterResource(iconResId),
            null,
            Modifier
                .padding(end = ConstellationTheme.dimen.spacingXSmall)
                .align(Alignment.Top),
            tint = ConstellationTheme.colors.textPrimary
        )
        Column {
            Text(title, style = Constellation.textStyle.bodyBold)
            Text(body, style = Constellation.textStyle.body)
        }
    }
}

/**
 * The label sits at the start and the optional subtitle at the end, pushed apart by SpaceBetween.
 * The row itself gets only start padding, so a subtitle must add its own end spacing, as the
 * Spacer in NotedConditionsSubtitle and the end padding in FullReportSubtitle do. The caller's
 * modifier, such as clickable, is applied before background and padding, so the click area covers
 * the whole row.
 */
@Composable
internal fun SummarySectionHeader(
    label: String,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = modifier
            .background(ConstellationTheme.colors.backgroundTertiary)
            .padding(start = ConstellationTheme.dimen.spacingSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            Modifier.padding(vertical = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.headingXSAlt
        )
        if (subtitle != null) {
            subtitle()
        }
    }
}

/**
 * The count goes to pluralStringResource twice: once to pick the plural form and once as the
 * format argument. The chevron points up while expanded, and its content description names the
 * action a tap would perform (collapse or expand). With showChevron set to false, the icon is
 * dropped but the trailing Spacer still keeps the text off the edge.
 */
@Composable
internal fun NotedConditionsSubtitle(
    totalNotedItems: Int,
    notedConditionsExpanded: Boolean,
    showChevron: Boolean = true
) {
    Row {
        Text(
            pluralStringResource(R.plurals.pcr_items, totalNotedItems, totalNotedItems),
            style = Constellation.textStyle.bodyXS
        )
        val chevronResId = if (notedConditionsExpanded) {
            ConstellationR.drawable.ic_cn_chevron_up_outline
        } else {
            ConstellationR.drawable.ic_cn_chevron_down_outline
        }
        val contentDescriptionResId = if (notedConditionsExpanded) {
            R.string.pcr_collapse_noted_conditions
        } else {
            R.string.pcr_expand_noted_conditions
        }
        if (showChevron) {
            Icon(
                painterResource(chevronResId),
                stringResource(contentDescriptionResId),
                Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall)
                    .size(ConstellationTheme.dimen.spacingSmall)
                    .align(Alignment.CenterVertically),
                tint = ConstellationTheme.colors.textSecondary
            )
        }
        Spacer(Modifier.width(ConstellationTheme.dimen.spacingSmall))
    }
}

/**
 * The header shows this component's noted-item count and forwards onClick. The horizontal strip
 * below it lists images only; the lambda ignores the condition statuses and labels.
 */
@Composable
private fun NotedComponentLayout(notedComponent: NotedComponent, onClick: () -> Unit) {
    Column {
        ComponentHeader(
            notedComponent.componentType,
            notedComponent.label,
            pluralStringResource(
                R.plurals.pcr_items,
                notedComponent.notedItemsCount,
                notedComponent.notedItemsCount
            ),
            Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            onClick
        )
        LazyRow(Modifier.padding(ConstellationTheme.dimen.spacingSmall)) {
            // The image URIs of all conditions are flattened in order into one row. For example, a
            // Repair condition with 3 images and a Cosmetic one with 1 give 4 images, loaded
            // asynchronously by Coil from each Uri.
            notedComponent.conditions.forEach { condition ->
                itemsIndexed(condition.imageUris) { _, uri ->
                    AsyncImage(
                        model = uri,
                        contentDescription = null,
                        modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall)
                    )
                }
            }
        }
    }
}

/**
 * Edit comes first and is shown only when isEditable is true. It is disabled while submitted data
 * is loading. The chevron and its content description follow fullReportExpanded, as in
 * NotedConditionsSubtitle, but here the chevron is never optional.
 */
@Composable
internal fun FullReportSubtitle(
    fullReportExpanded: Boolean,
    isSubmittedDataLoading: Boolean,
    isEditable: Boolean,
    onEdit: () -> Unit
) {
    Row(modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall)) {
        if (isEditable) {
            StyledBareButton(
                ButtonState(stringResource(R.string.pcr_edit), isEnabled = !isSubmittedDataLoading),
                Modifier.padding(end = ConstellationTheme.dimen.spacingXXSmall),
                onClick = onEdit
            )
        }
        val chevronResId = if (fullReportExpanded) {
            ConstellationR.drawable.ic_cn_chevron_up_outline
        } else {
            ConstellationR.drawable.ic_cn_chevron_down_outline
        }
        val contentDescriptionResId = if (fullReportExpanded) {
            R.string.pcr_collapse_full_report
        } else {
            R.string.pcr_expand_full_report
        }
        Icon(
            painterResource(chevronResId),
            stringResource(contentDescriptionResId),
            Modifier
                .size(ConstellationTheme.dimen.spacingSmall)
                .align(Alignment.CenterVertically),
            tint = ConstellationTheme.colors.textSecondary
        )
    }
}

/**
 * The weighted Spacer pushes the tag to the end of the row.
 */
@Composable
private fun FullReportItem(label: String, condition: ItemStatus, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = Constellation.textStyle.body)
        Spacer(Modifier.weight(1f))
        // A status with no tag type shows the label alone. When a tag is shown, its text comes
        // from the status's string resource.
        val tagType = condition.toTagType()
        if (tagType != null) {
            SmallTag(stringResource(condition.toStringResourceId()), tagType)
        }
    }
}

/**
 * Sample content with four signers still in progress, two noted bedrooms each holding a Repair and
 * a Cosmetic condition, and one full-report bedroom of four items. The status argument is passed
 * by position between notedComponents and primaryButtonAction, so it depends on the constructor's
 * parameter order.
 */
private val previewState =
    SummaryScreenState.Content(
        signByDate = "Mar 9, 2023",
        signingProgress = listOf(
            PropertyConditionSigningProgress("Pat Example", PropertyConditionSigningStatus.InProgress, PropertyConditionUserType.Tenant),
            PropertyConditionSigningProgress("Lee Sample", PropertyConditionSigningStatus.InProgress, PropertyConditionUserType.Tenant),
            PropertyConditionSigningProgress("Kim Demo", PropertyConditionSigningStatus.InProgress, PropertyConditionUserType.CoLandlord),
            PropertyConditionSigningProgress("Robin Test", PropertyConditionSigningStatus.InProgress, PropertyConditionUserType.Landlord)
        ),
        notedComponents = listOf(
            NotedComponent(
                1L,
                ComponentType.Bedroom,
                "Bedroom 1",
                listOf(
                    Condition(ItemStatus.Repair, listOf("Lights", "Outlet", "Fan"), listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY)),
                    Condition(ItemStatus.Cosmetic, listOf("Lights", "Outlet", "Fan"), listOf(Uri.EMPTY))
                ),
            ),
            NotedComponent(
                1L,
                ComponentType.Bedroom,
                "Bedroom 2",
                listOf(
                    Condition(ItemStatus.Repair, listOf("Lights", "Outlet", "Fan"), listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY)),
                    Condition(ItemStatus.Cosmetic, listOf("Lights", "Outlet", "Fan"), listOf(Uri.EMPTY))
                ),
            )
        ),
        PropertyConditionStatus.SigningComplete,
        primaryButtonAction = PropertyConditionsAction.StartSigning,
        fullReport = FullReport(
            listOf(
                Component(
                    "Bedroom 1",
                    ComponentType.Bedroom,
                    listOf(
                        Item("Walls/Ceiling", ItemStatus.Cosmetic),
                        Item("Floor", ItemStatus.Repair),
                        Item("Lights/Outlets", ItemStatus.Good),
                        Item("Doors/Knobs", ItemStatus.Good),
                    )
                )
            )
        )
    )
