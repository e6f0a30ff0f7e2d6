/*
 * Shows a report preview. PreviewReportScreen starts the view model's load, then renders its
 * uiState as a loading indicator, an error screen with retry, or the content. The content loads
 * the report's URI into a web view and, when there are actions, adds a bottom bar with one filled
 * button and an overflow menu for the rest. Chosen action types flow back up through onAction. The
 * screen handles only downloading the signed PDF and opening the help page, and ignores any other
 * type.
 */
package com.galvedex.android.property.condition.ui.preview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.response.DocumentPreviewActionType
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

/**
 * Opens the help article in a Custom Tab whose toolbar uses the theme's blue_400 colour. If no
 * activity can handle the intent, the ActivityNotFoundException is logged and nothing else
 * happens.
 */
fun openReportHelpPage(context: Context) {
    try {
        val builder = CustomTabsIntent.Builder()
        val colorSchemeBuilder = CustomTabColorSchemeParams.Builder()
        colorSchemeBuilder.setToolbarColor(
            ContextCompat.getColor(context, com.galvedex.android.constellation.lib.R.color.blue_400)
        )
        val colorScheme = colorSchemeBuilder.build()
        builder.setDefaultColorSchemeParams(colorScheme)
        val intent = builder.build()
        // Assigning the flags replaces any already set with FLAG_ACTIVITY_NO_HISTORY, so the tab
        // is not kept on the back stack once the user leaves it.
        intent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.launchUrl(
            context,
            Uri.parse("https://help.rental-help.example/hc/en-us/articles/common-questions-about-the-property-condition-report")
        )
    } catch (ex: ActivityNotFoundException) {
        // The exception message may be null; an empty string is logged in that case.
        ZLog.error(ex.message ?: "")
    }
}

@Composable
fun PreviewReportScreen(viewModel: PreviewReportScreenViewModel, onExit: () -> Unit) {
    val context = LocalContext.current
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves and re-enters composition, or when
    // the error screen's refresh is tapped.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    Scaffold(topBar = {
        PropertyConditionTopBar(
            title = stringResource(R.string.pcr_move_in_report),
            onNavigationIconClicked = onExit
        )
    }) { paddingValues ->
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        when (state) {
            is PreviewReportScreenState.Content -> {
                // Only two action types get a handler here; any other type the bottom bar emits is
                // dropped.
                PreviewReportScreenContent(state, onAction = { action ->
                    when (action) {
                        DocumentPreviewActionType.DownloadSignedPdf -> {
                            // The composition's context is passed on each tap, so the download
                            // uses the current Activity context.
                            viewModel.downloadReport(context)
                        }

                        DocumentPreviewActionType.GetReportHelp -> {
                            openReportHelpPage(context)
                        }

                        else -> Unit
                    }
                }, modifier = Modifier.padding(paddingValues))
            }

            is PreviewReportScreenState.Error -> {
                PropertyConditionErrorScreen(modifier = Modifier.padding(paddingValues),
                    stringResource(state.message),
                    onRefresh = { viewModel.load() })
            }

            // Unlike the other two states, the loading indicator is drawn without the scaffold's
            // padding.
            PreviewReportScreenState.Loading -> {
                CenteredLoadingIndicator()
            }

            else -> Unit
        }
    }
}

@Composable
fun BottomButtonsWithMoreMenu(actions: List<DocumentPreviewAction>, onAction: (DocumentPreviewActionType) -> Unit) {

    // Picks the first action flagged primary. If none is flagged, it falls back to the list's
    // first entry. For example, [A, B(primary), C] puts B on the filled button and A and C in the
    // menu, while [A, B] with no flag gives A and B. An empty list makes first() throw, so callers
    // must pass at least one action; PreviewReportScreenContent only calls this when the list is
    // non-empty.
    val primary = actions.firstOrNull { it.isPrimaryAction }
    val primaryButtonAction = primary ?: actions.first()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingXXSmall,
                    bottom = ConstellationTheme.dimen.spacingXXSmall
                ),
            horizontalArrangement = Arrangement.spacedBy(
                ConstellationTheme.dimen.spacingXSmall
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Menu visibility lives in this composable's remembered state and resets to closed if
            // the row leaves composition.
            var expanded by remember { mutableStateOf(false) }
            // The filled button and the overflow box share the row's width in a 5:1 ratio by
            // weight.
            StyledFilledButton(
                modifier = Modifier.weight(5f),
                buttonState = ButtonState(text = primaryButtonAction.action.backendName),
                onClick = { onAction(primaryButtonAction.action) }
            )
            // The filled button's action, primary or fallback, is left out of this list, so it
            // appears only once.
            val menuActions = actions.filter { it !== primaryButtonAction }
            // The overflow button and menu appear only when some action remains after the primary
            // one is removed.
            if (menuActions.isNotEmpty() && actions.size > 1) {
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    StyledOutlinedButton(
                        buttonState = ButtonState(
                            iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_more_filled
                        ),
                        onClick = {
                            expanded = !expanded
                        })
                    // Dismissal toggles rather than clears; it only runs while the menu is shown,
                    // so the toggle always closes it. Picking an item clears expanded, so the menu
                    // closes after a selection.
                    DropdownMenu(expanded = expanded, onDismissRequest = {
                        expanded = !expanded
                    }) {
                        // Each remaining action becomes one menu item, labelled with its
                        // backendName and kept in list order.
                        menuActions.forEach { menuAction ->
                            StyledDropdownMenuItem(
                                text = menuAction.action.backendName,
                                onClick = {
                                    expanded = false
                                    onAction(menuAction.action)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PreviewReportScreenContent(
    content: PreviewReportScreenState.Content,
    onAction: (DocumentPreviewActionType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The bottom bar is left out entirely when there are no actions. The body is a full-size web
    // view that is given its own client, overview mode and JavaScript before it loads content.uri.
    Scaffold(modifier = modifier, bottomBar = {
        if (content.actions.isNotEmpty()) {
            BottomButtonsWithMoreMenu(content.actions, onAction)
        }
    }) { paddingValues ->
        WebViewWrapper(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            webViewFactory = { webView ->
                webView.webViewClient = ZillowWebViewClient()
                webView.settings.loadWithOverviewMode = true
                webView.settings.javaScriptEnabled = true
                webView.loadUrl(content.uri)
            })
    }
}
