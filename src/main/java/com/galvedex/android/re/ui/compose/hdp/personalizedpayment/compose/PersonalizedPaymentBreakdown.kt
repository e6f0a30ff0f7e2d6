/*
 * Shows a full-screen payment breakdown when showBreakdown is true and shows nothing otherwise,
 * and tells the view model which of the two is on screen. PersonalizedPaymentBreakdown collects
 * the view model's state flow. It passes that value and the incoming module state to a header, a
 * hero and a breakdown-details section, stacked in a scrolling column. The column sits inside
 * PersonalizedPaymentBreakdownScaffold, whose top bar has one icon button wired to
 * onBreakdownClick. Hiding the screen therefore depends on the caller setting showBreakdown to
 * false.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.ui.base.R as BaseR

/**
 * The child sections receive two inputs: state, which comes from the caller, and viewModelState,
 * which comes from the view model's flow.
 */
@Composable
fun PersonalizedPaymentBreakdown(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    activity: FragmentActivity?,
    showBreakdown: Boolean,
    onBreakdownClick: () -> Unit,
) {
    // collectAsState recomposes this function on every emission of the view model's state flow, so
    // the sections always read the latest value.
    val viewModelState by viewModel.state.collectAsState()

    // These flags are declared outside the if, so they survive recomposition and changes of
    // showBreakdown. They reset to false only when this composable leaves the composition.
    var isHeaderTooltipShown by remember { mutableStateOf(false) }
    var isPaymentBreakdownTooltipShown by remember { mutableStateOf(false) }

    if (showBreakdown) {
        // This call runs directly during composition, so it repeats on every recomposition while
        // showBreakdown is true, not only when the flag changes.
        viewModel.setIsBreakdown(true)
        ConstellationThemedSurface(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The Scaffold's PaddingValues are applied to the Column, so the content gets the top
            // bar's inset as padding.
            PersonalizedPaymentBreakdownScaffold(
                onBreakdownClick = onBreakdownClick,
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each tap on the header tooltip flips isHeaderTooltipShown, so a second tap
                    // hides the tooltip again. The header also receives activity, which may be
                    // null.
                    PersonalizedPaymentModuleHeader(
                        onTooltipClick = { isHeaderTooltipShown = !isHeaderTooltipShown },
                        isTooltipShown = isHeaderTooltipShown,
                        state = state,
                        viewModel = viewModel,
                        viewModelState = viewModelState,
                        activity = activity,
                    )
                    PersonalizedPaymentModuleHero(
                        state = state,
                        viewModelState = viewModelState,
                        onSeeDetailsClick = {},
                    )
                    // The details tooltip uses its own flag, so it toggles independently of the
                    // header tooltip, and both can be shown at the same time.
                    PersonalizedPaymentModuleBreakdownDetails(
                        state = state,
                        viewModelState = viewModelState,
                        viewModel = viewModel,
                        activity = activity,
                        onTooltipClick = { isPaymentBreakdownTooltipShown = !isPaymentBreakdownTooltipShown },
                        isTooltipShown = isPaymentBreakdownTooltipShown,
                    )
                }
            }
        }
    } else {
        // In this branch no UI is emitted, and the view model is told false on each composition.
        viewModel.setIsBreakdown(false)
    }
}

/**
 * The content lambda is passed through unchanged, so each caller must apply the PaddingValues
 * itself to keep its content below the top bar.
 */
@Composable
fun PersonalizedPaymentBreakdownScaffold(
    onBreakdownClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            PersonalizedPaymentBreakdownTopBar(
                onBreakdownClick = onBreakdownClick,
            )
        },
        content = content
    )
}

/**
 * The bar uses the same backgroundPrimary colour as the breakdown column, so the bar and the
 * content read as one surface.
 */
@Composable
private fun PersonalizedPaymentBreakdownTopBar(
    onBreakdownClick: () -> Unit
) {
    // The title stays empty; the icon button shows the close icon, described as back, and calls
    // onBreakdownClick.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = onBreakdownClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_cn_close_outline_modified),
                        contentDescription = stringResource(BaseR.string.back_button_content_description),
                        modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall),
                        tint = ConstellationTheme.colors.textPrimary,
                    )
                },
            )
        },
        backgroundColor = ConstellationTheme.colors.backgroundPrimary,
    )
}
