/*
 * Renders the loaded tour-cancel screen: a top bar with the heading and a back button, a
 * scrollable column of section pages, and a bottom button that triggers cancellation. Data comes
 * in only through the Loaded state, and user actions leave only through the three callbacks, so
 * the composable keeps no state beyond its scroll position. Focus is cleared both on content taps
 * and just before the cancel callback runs.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.touring.tourcancel.impl.R
import com.galvedex.android.touring.tourcancel.impl.ui.model.TourCancelUiState

/**
 * Only the Loaded variant is accepted, so callers must handle other UI states before calling this.
 * The opt-in is needed for TopAppBar, and the caller's modifier goes on the inner Column, not the
 * Scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TourCancelContent(
    modifier: Modifier = Modifier,
    uiState: TourCancelUiState.Loaded,
    onCancelTourClick: () -> Unit,
    onAnswerSelected: (FeedbackAnswersState) -> Unit,
    onBackPressed: () -> Unit,
) {
    // This one focus manager serves both the content tap handler and the cancel button.
    val focusManager = LocalFocusManager.current
    val tourCancelData = uiState.tourCancelData

    // The bottom button is enabled or disabled only by cancelTourButtonEnabled and is never shown
    // as loading.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = tourCancelData.heading,
                        style = Constellation.textStyle.headingXS,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onBackPressed,
                        content = { Icon(Icons.Filled.ArrowBackIos, null) }
                    )
                }
            )
        },
        bottomBar = {
            StyledFilledButton(
                buttonState = ButtonState(
                    stringResource(R.string.tour_cancel_cancel_tour_button_text),
                    isLoading = false,
                    isEnabled = uiState.cancelTourButtonEnabled,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ConstellationTheme.dimen.spacingSmall),
                onClick = {
                    focusManager.clearFocus()
                    onCancelTourClick()
                }
            )
        },
    ) { paddingValues ->
        Column(
            modifier
                // Tapping anywhere in the content clears focus
                .pointerInput(Unit) {
                    // Keying pointerInput on Unit keeps the detector from restarting on
                    // recomposition, and placing it before padding lets taps in the padded area
                    // clear focus too.
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                    })
                }
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Sections render in list order, and an empty list leaves only the bars. Each page's
            // selected answer is forwarded unchanged to onAnswerSelected.
            tourCancelData.sections.forEach { tourCancelSectionData ->
                TourCancelPage(
                    pageData = tourCancelSectionData,
                    onAnswerSelected = {
                        onAnswerSelected(it)
                    }
                )
            }
        }
    }
}
