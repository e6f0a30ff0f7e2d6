/*
 * Renders a collapsible home value history section: a toggle link that, once expanded, shows an
 * interactive price chart and a rent row whose tooltip opens a dialog. The chart inputs, the
 * formatted rent text and the info URL all come from the passed HomeValueHistoryState, and the
 * only local state is the expanded flag. The tooltip body is linked text whose link opens the
 * state's URL in a web view through the host FragmentActivity. On entering composition the section
 * logs a display event and stops a load-time telemetry transaction.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory
import com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory.state.HomeValueHistoryState
import com.galvedex.android.pricechart.GraphAxisValues
import com.galvedex.android.pricechart.InteractivePriceChart
import com.galvedex.android.pricechart.PriceChartData
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.LinkedTextUtil

@Composable
internal fun HomeValueHistory(
    state: HomeValueHistoryState,
    modifier: Modifier = Modifier,
    factory: TooltipDialogFactory = TooltipDialogFactory,
    activity: FragmentActivity? = LocalContext.current.toFragmentActivity(),
) {
    // rememberSaveable keeps the expanded or collapsed choice across configuration changes; the
    // section starts collapsed.
    var homeValueHistoryExpanded by rememberSaveable {
        mutableStateOf(false)
    }

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable tooltip click lambda below.
    val rentalZestimateTitle = stringResource(id = R.string.homevalue_history_rental_zestimate_title)
    // Makes the link text clickable inside the details string with its underline turned off; a tap
    // passes the activity parameter as given, which may be null, to the web view launcher.
    val tooltipBody =
        LinkedTextUtil.addLinkToText(
            text = stringResource(id = R.string.homevalue_history_rental_zestimate_details),
            linkText = stringResource(id = R.string.homevalue_history_tooltip_rent_zestimate_link),
            onClickListener = { _ ->
                WebViewActivity.launch(
                    activity,
                    state.rentZestimateInfoUrl
                )
            },
            linkedContent = null,
            theme = { textPaint ->
                textPaint.isUnderlineText = false
            }
        )

    Column(
        modifier = modifier
            .background(ConstellationTheme.colors.backgroundPrimary)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // Each click flips the saved flag, and the content lambda recomposes to match it.
        ShowHideHomeValueHistoryExpandLink(
            homeValueHistoryExpanded = homeValueHistoryExpanded,
            onClick = {
                homeValueHistoryExpanded = !homeValueHistoryExpanded
            },
        ) {
            // The chart and rent row are composed only while expanded, so a collapsed section
            // builds neither.
            if (homeValueHistoryExpanded) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The trailing empty lambda supplies no extra chart content.
                    InteractivePriceChart(
                        graphAxisValues = state.homeValueHistoryGraphAxisValues,
                        chartModelProducer = state.homeValueChartEntryModelProducer,
                        chartData = state.homeValueChartData,
                    ) {}
                    RentZestimate(
                        rentZestimate = state.formattedRentZestimate,
                        onTooltipClicked = {
                            activity?.let {
                                // Reached only when a FragmentActivity was resolved; without one,
                                // tapping the tooltip does nothing.
                                factory.openTooltipDialog(
                                    it,
                                    com.galvedex.android.constellation.lib.R.drawable.ic_cn_error_filled,
                                    rentalZestimateTitle,
                                    tooltipBody,
                                    com.galvedex.android.constellation.lib.R.color.text_link
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    // The Unit key runs this once each time the section enters composition, not on recomposition
    // or when it is toggled.
    LaunchedEffect(Unit) {
        ZGTelemetry.logEvent("NativeHomeValueHistoryModule.Display")
        ZGTelemetry.transactionStop("NativeHomeValueHistoryModule.LoadTime")
    }
}

/**
 * Sample state with no chart model producer, default chart data and five y-axis labels.
 */
private val EXAMPLE_STATE = HomeValueHistoryState(
    formattedRentZestimate = " : $2,500/mo",
    rentZestimateInfoUrl = "",
    homeValueChartEntryModelProducer = null,
    homeValueHistoryGraphAxisValues = GraphAxisValues(yAxisLabelCount = 5),
    homeValueChartData = PriceChartData(),
)
