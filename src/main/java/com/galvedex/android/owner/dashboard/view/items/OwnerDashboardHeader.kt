/*
 * Draws the owner dashboard's header row: a title, an optional back arrow, and a trailing control
 * that opens a menu of the actions the caller passes in. The surface value picks the layout. On
 * FullScreen, a back button leads and an ellipsis icon trails; on any other surface, a text link
 * trails and there is no back button. Both triggers set one remembered flag that the DropdownMenu
 * reads, so the menu opens from whichever trigger is shown. Picking an item closes the menu and
 * turns its action into a view event for sendEvent, while going back is left to onBackPressed.
 */
package com.galvedex.android.owner.dashboard.view.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.owner.dashboard.domain.model.OwnerDashboardAction
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.owner.dashboard.view.OwnerDashboardSurface
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

/**
 * Each entry of eligibleActions becomes one menu item, in list order; an empty list still lets the
 * trigger open a menu that has no items.
 */
@Composable
fun OwnerDashboardHeader(
    eligibleActions: List<OwnerDashboardAction>,
    surface: OwnerDashboardSurface,
    onBackPressed: () -> Unit,
    sendEvent: (OwnerDashboardViewEvent) -> Unit
) {
    Row(
        modifier = Modifier.height(ConstellationTheme.dimen.spacingXLarge),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        if (surface == OwnerDashboardSurface.FullScreen) {
            BackButton(onBackPressed = onBackPressed)
        }

        Text(
            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingMedium),
            text = stringResource(R.string.odash_header),
            style = Constellation.textStyle.headingXS
        )
        // The weighted spacer takes all width left over after the title, which pushes the trailing
        // trigger and the menu anchor to the row's end edge.
        Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
        // Declared inside the Row so that both trigger branches and the DropdownMenu below share
        // this one flag. Remember keeps it across recompositions, but it starts as false again
        // whenever the header re-enters composition.
        var isDropdownMenuVisible by remember { mutableStateOf(false) }
        if (surface == OwnerDashboardSurface.FullScreen) {
            IconButton(
                modifier = Modifier
                    .padding(end = ConstellationTheme.dimen.spacingXSmall)
                    .testTag("owner_dashboard_header.icon"),
                onClick = { isDropdownMenuVisible = true },
                content = {
                    Icon(
                        ConstellationTheme.iconography.ellipsis,
                        contentDescription = stringResource(R.string.odash_acsb_expand),
                        tint = ConstellationTheme.colors.interactiveTextDisabled
                    )
                }
            )
        } else {
            ClickableText(
                text = AnnotatedString(stringResource(R.string.odash_manage)),
                modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall).testTag("owner_dashboard_header.text"),
                style = Constellation.textStyle.bodyBold.copy(color = ConstellationTheme.colors.blue500),
                onClick = { isDropdownMenuVisible = true }
            )
        }
        // The Box comes after the trigger and aligns its content TopEnd, so the menu is anchored
        // at the trailing edge of the row.
        Box(
            contentAlignment = Alignment.TopEnd
        ) {
            DropdownMenu(
                expanded = isDropdownMenuVisible,
                onDismissRequest = { isDropdownMenuVisible = false },
                modifier = Modifier.background(ConstellationTheme.colors.backgroundPrimary)
            ) {
                eligibleActions.forEach {
                    val titleText = stringResource(it.title)
                    // The accessibility label passes the resolved title as the only format
                    // argument of odash_button_content_description, so the label changes with each
                    // action's title.
                    val description = stringResource(
                        R.string.odash_button_content_description,
                        titleText
                    )
                    // The flag is cleared before sendEvent runs, so the menu is already set to
                    // hide when the event is handled, even if that event moves to another screen.
                    DropdownMenuItem(
                        onClick = {
                            isDropdownMenuVisible = false
                            sendEvent(it.toViewEvent())
                        },
                        modifier = Modifier.background(ConstellationTheme.colors.backgroundPrimary),
                        text = {
                            Text(
                                text = titleText,
                                modifier = Modifier.semantics { contentDescription = description }
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shown only on the FullScreen surface; a click forwards straight to onBackPressed with no other
 * handling.
 */
@Composable
private fun BackButton(onBackPressed: () -> Unit) {
    IconButton(
        modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
        onClick = { onBackPressed() },
        content = {
            Icon(
                contentDescription = stringResource(R.string.odash_acsb_back),
                imageVector = ConstellationTheme.iconography.arrowNavBack,
                tint = Constellation.colors.interactiveTextPrimary
            )
        }
    )
}
